/*
 * Builds three index-aligned lists for a province/city/district picker from a nationwide area tree
 * fetched from the server. loadAreas starts a background thread that calls fetchAreas, which
 * enqueues the request; when a response carries data, the embedded area JSON string is parsed with
 * Gson into NationwideArea[] and walked level by level, appending to the shared static lists. The
 * lists are only appended to, so a further successful load adds entries after the existing ones.
 * parseJsonBeans and readAssetFile parse a JSON array element by element and read a GBK asset into
 * one string.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.zalrirel.app.module.lawcase.dataModel.receive.BalanceType;
import com.zalrirel.app.module.lawcase.dataModel.receive.NationwideArea;
import com.zalrirel.app.module.lawcase.dataModel.receive.NationwideAreaString;
import com.zalrirel.app.network.api.CaseServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AreaDataLoader {
    /**
     * Holds the most recently parsed top-level array and is replaced on each successful response.
     */
    private static NationwideArea[] areas;
    /**
     * Index rule shared by all three lists: provinces.get(i) matches cities.get(i) and
     * districts.get(i), and cities.get(i).get(j) matches districts.get(i).get(j).
     */
    public static ArrayList<BalanceType> provinces = new ArrayList<>();
    public static ArrayList<ArrayList<BalanceType>> cities  = new ArrayList<ArrayList<BalanceType>>();
    public static ArrayList<ArrayList<ArrayList<BalanceType>>> districts   = new ArrayList<ArrayList<ArrayList<BalanceType>>>();

    /**
     * Returns at once; the lists stay empty until the response callback has run.
     */
    public static void loadAreas() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchAreas();
            }
        }).start();

    }

    private static void fetchAreas() {
            ApiClient.createService(CaseServer.class).getNationwideArea().enqueue(new ApiCallback<ApiResponse<NationwideAreaString>>() {
                @Override
                public void handleSuccess(Call<ApiResponse<NationwideAreaString>> call, Response<ApiResponse<NationwideAreaString>> response) {
                    // A missing body or missing data leaves the lists untouched, and only the
                    // success callback is handled here.
                    if (response.body() != null && response.body().getData() != null){
                        LogUtils.error("888888888888","开始解析。。。");
                        Gson jsonHelper = new Gson();
                        areas = jsonHelper.fromJson(response.body().getData().getResData().getAreaJson(), NationwideArea[].class);

                        for (int i = 0; i < areas.length; i++) {
                            BalanceType item = new BalanceType(areas[i].getValue(),areas[i].getLabel());
                            provinces.add(item);

                            // The city list and district list are built per province and appended
                            // together so both stay aligned with provinces.
                            ArrayList<BalanceType> city = new ArrayList<BalanceType>();
                            ArrayList<ArrayList<BalanceType>> district = new ArrayList<>();

                            List<NationwideArea.ChildrenBeanX> children = areas[i].getChildren();
                            if (children != null) {
                                for (int j = 0; j < children.size(); j++) {
                                    city.add(new BalanceType(children.get(j).getValue(),children.get(j).getLabel()));

                                    ArrayList<BalanceType> districtSecond = new ArrayList<BalanceType>();
                                    List<NationwideArea.ChildrenBeanX.ChildrenBean> grandChildren = children.get(j).getChildren();
                                    //注意：当前有二级没三级，需要自己添加一个三级（不然会越界）
                                    if (grandChildren != null) {
                                        for (int k = 0; k < grandChildren.size(); k++) {
                                            districtSecond.add(new BalanceType(grandChildren.get(k).getValue(),grandChildren.get(k).getLabel()));
                                        }
                                    } else {
                                        // A city with no children gets one blank entry, so
                                        // districts.get(i).get(j).get(0) always exists; a null
                                        // child list yields [("","")].
                                        districtSecond.add(new BalanceType("", ""));
                                    }

                                    district.add(districtSecond);
                                }

                                cities.add(city);
                                districts.add(district);
                            } else {
                                // A province without cities gets one blank city and one blank
                                // district list, keeping all three levels the same depth.
                                city.add(new BalanceType("", ""));
                                district.add(new ArrayList<>(Arrays.asList(new BalanceType("", ""))));//区级和市级的结构一样
                                cities.add(city);
                                districts.add(district);
                            }
                        }

                    }
                }
            });

    }



    /**
     * Each array element is re-serialised and parsed on its own; any exception, including a
     * non-object element, is logged and the elements parsed before it are returned, or an empty
     * list if the string is not an array.
     */
    private static ArrayList<NationwideArea> parseJsonBeans(String data){
        ArrayList<NationwideArea> dataList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            Gson jsonHelper = new Gson();
            for (int i = 0; i < jsonArray.length(); i ++){
                JSONObject jsonObject = (JSONObject) jsonArray.optJSONObject(i);
                String jsonStr = jsonObject.toString();
                NationwideArea jsonBean = jsonHelper.fromJson(jsonStr,NationwideArea.class);
                dataList.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }



    /**
     * Lines are read as GBK and joined without separators, so line breaks are dropped; on
     * IOException whatever was read so far is returned, empty if the asset could not be opened.
     */
    private static String readAssetFile(Context context, String assetName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(assetName), "GBK"));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
