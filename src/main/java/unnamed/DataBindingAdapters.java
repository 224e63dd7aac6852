/*
 * Static binding adapters that the data-binding library calls when a layout sets one of the named
 * attributes. Each one turns a bound value into calls on a view: visibility, editability, input
 * filters, image loading, badges, toolbar and row text, placeholder state, pull-to-refresh wiring
 * and sizing. The adapters are independent except through the view they touch. The editable
 * adapter keeps removed key listeners in a weak map keyed by the EditText, and the digits adapter
 * replaces whatever key listener is current, so the last of the two to run wins. Two factory
 * methods build layout-manager providers rather than binding an attribute.
 */
package unnamed;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.BaseKeyListener;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.quarolix.pn.views.BadgeView;
import com.quarolix.pn.views.EditTextWithDrawable;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.PlaceholderLayout;
import com.quarolix.pn.views.appbar.ToolBar;
import com.quarolix.pn.views.editText.ClearEditText;

import java.net.URLDecoder;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingAdapters {

    /**
     * Holds the key listener that bindEditable(false) took off each EditText, so
     * bindEditable(true) can put it back. Weak keys let an EditText be collected once nothing else
     * refers to it, and its entry then drops out.
     */
    private static final Map<EditText, android.text.method.KeyListener> SAVED_KEY_LISTENERS = new WeakHashMap<>();

    /**
     * 根据布尔值设置View可见(VISIBLE)或隐藏(GONE)
     */
    @BindingAdapter("visibility")
    public static void bindVisibility(View view, boolean visibility) {
        // true maps to VISIBLE and false to GONE, so a hidden view also gives up its layout space;
        // INVISIBLE is never used.
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 可编辑/禁止编辑
     */
    @BindingAdapter("editable")
    public static void bindEditable(EditText editText, boolean editable) {
        // Re-enabling, when no key listener is set, restores the one removed on disabling, or
        // else installs one that reports input type 0. Disabling removes the key listener, so
        // keys no longer edit the text.
        if (editable) {
            // Acts only when there is no listener, so enabling a field that is already editable
            // keeps its current listener and leaves the saved map untouched.
            if (editText.getKeyListener() == null) {
                // remove rather than get, so each saved listener is restored once and its map
                // entry does not outlive the disabled state.
                android.text.method.KeyListener saved = SAVED_KEY_LISTENERS.remove(editText);
                if (saved != null)
                    editText.setKeyListener(saved);
                else
                editText.setKeyListener(new BaseKeyListener() {
                    @Override
                    public int getInputType() {
                        return 0;
                    }
                });
            }
        } else {
            // A second disable in a row finds the listener already null and keeps the first saved
            // one instead of overwriting it.
            if (editText.getKeyListener() != null)
                SAVED_KEY_LISTENERS.put(editText, editText.getKeyListener());
            editText.setKeyListener(null);
        }
    }


    /**
     * 可滚动
     */
    @BindingAdapter({"movementMethod"})
    public static void bindMovementMethod(TextView textView, boolean canEnable) {
        // false leaves any movement method already set in place; this adapter never removes one.
        if (canEnable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * 设置某个TextView的error文字
     */
    @BindingAdapter({"textError"})
    public static void bindTextError(TextView textView, String error) {
        // A null error clears the error message and icon; a non-null one shows them on the view.
        textView.setError(error);
    }


    /**
     * 为RecyclerView添加ItemDecoration
     * <p>
     * 自定义的Item分割线
     *
     * @see SpacingItemDecoration 分割线实现的具体类
     */
    @BindingAdapter({"addItemDecoration"})
    public static void bindItemDecoration(RecyclerView r, int decoration) {
        // Values 1, 2, 9 and 0 pick a SpacingItemDecoration setup. 2 and 0 both pass 0 to the
        // constructor, but 0 also sets spacing to 20. Any other value adds nothing. Each call adds
        // a new decoration alongside any already on the RecyclerView.
        switch (decoration) {
            case 1:
                r.addItemDecoration(new SpacingItemDecoration(1));
                break;
            case 2:
                r.addItemDecoration(new SpacingItemDecoration(0));
                break;
            case 9:
                r.addItemDecoration(new SpacingItemDecoration(9));
                break;
            case 0:
                SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(0);
                spacingDecoration.setSpacing(20);
                r.addItemDecoration(spacingDecoration);
                break;
            default:
        }
    }


    /**
     * 使view的宽度与屏幕宽度成比例，高度与宽度成比例
     */
    @BindingAdapter(value = {"widthRatio", "aspectRatio"}, requireAll = false)
    public static void bindAspectRatio(View view, float widthRatio, float heightRatio) {
        // The view must already have layout params, as it does once inflated into a parent; both
        // width and height are overwritten below.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();//获取布局参数类
        float width;
        float height;
        // A ratio of 0, which is also what an unbound attribute gives when requireAll is false,
        // means full screen width. Example: screen 1080 px, widthRatio 0.5, aspectRatio 0.75 gives
        // width 540 and height 405.
        if (widthRatio != 0) {//如果widthRatio不为0
            float finalWidthRatio = widthRatio;
            if (widthRatio > 1) {
                finalWidthRatio = 1;//如果widthRatio大于1的话，则finalWidthRatio为1
            }
            width = ScreenUtils.getScreenWidth(ActivityUtils.getActivity(view)) * finalWidthRatio;//按比例计算宽度
        } else {
            width = ScreenUtils.getScreenWidth(ActivityUtils.getActivity(view));
        }
        if (heightRatio != 0) {
            height = width * heightRatio;//按比例计算高度(aspectRatio不为0)
        } else {
            height = layoutParams.height;//保持原有高度(aspectRatio为0)
        }
        layoutParams.width = (int) width;
        // The casts truncate, so 405.9 becomes 405. A kept height such as MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) passes through unchanged.
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }


    /**
     * 为EditTextWithDrawable绑定四个方向的drawable监听
     */
    @BindingAdapter(value = {"leftListener", "topListener", "rightListener", "bottomListener"}, requireAll = false)
    public static void bindDrawableListeners(EditTextWithDrawable editTextWithDrawable, EditTextWithDrawable.LeftListener leftListener, EditTextWithDrawable.TopListener topListener, EditTextWithDrawable.RightListener rightListener, EditTextWithDrawable.BottomListener bottomListener) {
        // Each listener is set only when it is bound and non-null, so an unbound side keeps
        // whatever listener it had and a null value cannot clear one.
        if (leftListener != null) {
            editTextWithDrawable.setLeftListener(leftListener);
        }
        if (topListener != null) {
            editTextWithDrawable.setTopListener(topListener);
        }
        if (rightListener != null) {
            editTextWithDrawable.setRightListener(rightListener);
        }
        if (bottomListener != null) {
            editTextWithDrawable.setBottomListener(bottomListener);
        }
    }

    /**
     * 在一个view上显示BadgeView
     * <p>
     * 两个参数:一个是文字，另一个是此文字的大小（若为0，则为默认值）
     */
    @BindingAdapter(value = {"badgeText", "badgeTextSize"}, requireAll = false)
    public static void bindBadgeText(View view, String text, int textSize) {
        // The BadgeView is cached under a keyed tag, so repeated bindings reuse one badge per view
        // instead of attaching a new one each time.
        BadgeView badgeView = (BadgeView) view.getTag(R.id.badge_view_tag);//从view的tag中取出已有的BadgeView
        if (badgeView == null) {
            // Built from the Activity found from the root view; setTargetView below then attaches
            // it to this view.
            badgeView = new BadgeView(ActivityUtils.getActivity(view.getRootView()));//创建一个组件BadgeView
            view.setTag(R.id.badge_view_tag, badgeView);
        }
        badgeView.setTargetView(view);//将当前传进来的view设为badgeView的目标
        badgeView.setText(text);//设置显示的text
        // 0, which is also the value when badgeTextSize is unbound, keeps the badge's current text
        // size.
        if (textSize != 0) {
            badgeView.setTextSize(textSize);//设置文字大小
        }
    }


    /**
     * Chooses an input rule by filterType. Types 0, 1, 5 and 6 install a filter from
     * BindingCallbacks and, on a ClearEditText, turn paste off. Types 2, 3 and 4 install a watcher
     * that receives the bound watcher, which is ignored for every other type. Other values change
     * nothing. An unbound filterType arrives as 0 and so gets the decimal filter.
     */
    @BindingAdapter(value = {"filterType", "watcher"}, requireAll = false)
    public static void bindTextFilter(EditText editText, int filterType, BindingCallbacks.InputWatcher watcher) {
        switch (filterType) {
            case 0:
                BindingCallbacks.applyFilter(editText, BindingCallbacks.decimalFilter(8, 2));
                if (editText instanceof ClearEditText)
                    ((ClearEditText) editText).setPaste(false);
                break;
            case 1:
                BindingCallbacks.applyFilter(editText, BindingCallbacks.passwordFilter());
                if (editText instanceof ClearEditText)
                    ((ClearEditText) editText).setPaste(false);
                break;
            case 2:
                BindingCallbacks.watchPhoneInput(editText, watcher);
                break;
            case 3:
                BindingCallbacks.watchNoEmojiInput(editText, watcher);
                break;
            case 4:
                BindingCallbacks.watchUserNameInput(editText, watcher);
                break;
            case 5:
                BindingCallbacks.applyFilter(editText, BindingCallbacks.digitsPasswordFilter());
                if (editText instanceof ClearEditText)
                    ((ClearEditText) editText).setPaste(false);
                break;
            case 6:
                BindingCallbacks.applyFilter(editText, BindingCallbacks.specialPasswordFilter());
                if (editText instanceof ClearEditText)
                    ((ClearEditText) editText).setPaste(false);

                break;
            default:
        }
    }


    /**
     * SwipeToLoadLayout 绑定刷新动作方法
     *
     * @param layout    需要被绑定的对象
     * @param listener  监听
     * @param autoStart 为true时不自动刷新
     */
    @BindingAdapter(value = {"listener", "dontRefreshAuto"}, requireAll = false)
    public static void bindSwipeListener(final SwipeToLoadLayout layout, final BaseSwipeToLoadListener listener, final boolean autoStart) {
        // A null listener leaves the layout untouched, including its header, footer and load-more
        // state.
        if (listener != null) {
            // Header and footer are inflated unattached (false) because setRefreshHeaderView and
            // setLoadMoreFooterView place them; their arrow and success icons are tinted with
            // text_black.
            LayoutInflater inflater = (LayoutInflater) layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View headerView = inflater.inflate(com.quarolix.pn.logic.R.layout.swipe_twitter_header, layout, false);
            ((ImageView) headerView.findViewById(com.quarolix.pn.logic.R.id.ivArrow)).setImageDrawable(DrawableUtils.getTintedDrawable(layout.getContext(), com.quarolix.pn.logic.R.drawable.icon_pull_arrow_white, ContextCompat.getColor(layout.getContext(), com.quarolix.pn.logic.R.color.text_black), false));
            ((ImageView) headerView.findViewById(com.quarolix.pn.logic.R.id.ivSuccess)).setImageDrawable(DrawableUtils.getTintedDrawable(layout.getContext(), com.quarolix.pn.logic.R.drawable.icon_refresh_success, ContextCompat.getColor(layout.getContext(), com.quarolix.pn.logic.R.color.text_black), false));
            View footerView = inflater.inflate(com.quarolix.pn.logic.R.layout.swipe_twitter_footer, layout, false);
            ((ImageView) footerView.findViewById(com.quarolix.pn.logic.R.id.ivSuccess)).setImageDrawable(DrawableUtils.getTintedDrawable(layout.getContext(), com.quarolix.pn.logic.R.drawable.icon_refresh_success, ContextCompat.getColor(layout.getContext(), com.quarolix.pn.logic.R.color.text_black), false));
            layout.setRefreshHeaderView(headerView);
            layout.setLoadMoreFooterView(footerView);
            layout.setSwipeStyle(0);
            layout.setLoadMoreEnabled(true);
            // Posted, so setRefreshing runs later on the UI thread rather than during binding. It
            // starts a refresh only when autoStart, bound from dontRefreshAuto, is false, which is
            // also the case when that attribute is unbound.
            layout.post(new Runnable() {
                @Override
                public void run() {
                    if (!autoStart)
                        layout.setRefreshing(true);
                }
            });
            // Children are inspected only when there are at least two. The first RecyclerView,
            // ListView or ScrollView found gets an end-of-content check and the loop stops, so
            // later children are ignored.
            if (layout.getChildCount() >= 2) {
                for (int index = 0; index < layout.getChildCount(); index++) {
                    View view = layout.getChildAt(index);
                    if (view instanceof RecyclerView) {
                        ((RecyclerView) view).setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // A positive direction tests downward scrolling: once the list is
                                // idle and cannot move further down, load-more starts.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 2))
                                    layout.setLoadingMore(true);
                            }
                        });
                        break;
                    } else if (view instanceof ListView) {
                        ((ListView) view).setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                if (scrollState == SCROLL_STATE_IDLE) {
                                    // Both tests must hold, the last item in view and no room left
                                    // to scroll down, so a last item that is only partly shown
                                    // does not start loading.
                                    if (view.getLastVisiblePosition() == view.getCount() - 1 && !ViewCompat.canScrollVertically(view, 1)) {
                                        layout.setLoadingMore(true);
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                            }
                        });
                        break;
                    } else if (view instanceof ScrollView) {
                        final ScrollView scrollView = (ScrollView) view;
                        // For a ScrollView, load-more is switched off on the layout, and scroll
                        // changes on the ScrollView's view tree are watched instead.
                        layout.setLoadMoreEnabled(false);
                        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged() {
                                int scrollY = scrollView.getScrollY();
                                int height = scrollView.getHeight();
                                // Assumes the ScrollView has a first child. The check fires when
                                // the visible bottom (scrollY + height) passes that child's height
                                // and no further downward scroll is possible.
                                int scrollViewMeasuredHeight = scrollView.getChildAt(0).getHeight();
                                if (scrollViewMeasuredHeight < scrollY + height && !ViewCompat.canScrollVertically(scrollView, 1))
                                    layout.setLoadingMore(true);
                            }
                        });
                        break;
                    }
                }
            }
            // One listener serves both refresh and load-more, and bindLayout is called last, after
            // the layout is fully set up.
            layout.setOnLoadMoreListener(listener);
            layout.setOnRefreshListener(listener);
            listener.bindLayout(layout);
        }
    }


    /**
     * 绑定RecyclerView的adapter
     */
    @BindingAdapter("recyclerAdapter")
    public static void bindRecyclerAdapter(RecyclerView r, RecyclerView.Adapter adapter) {
        // The first binding sets the adapter. Later ones swap it with
        // removeAndRecycleExistingViews true, so old item views are recycled rather than handed to
        // the new adapter.
        if (r.getAdapter() == null) r.setAdapter(adapter);
        else r.swapAdapter(adapter, true);
    }


    /**
     * binding htmldata
     * <p>
     * 将data-binding添加到htmldata上。
     */
    @BindingAdapter("loadHtmlData")
    public static void bindHtmlData(WebView v, String html) {
        // null or empty html leaves whatever page is already loaded; it does not clear the
        // WebView.
        if (!TextUtils.isEmpty(html)) {
            v.getSettings().setDefaultTextEncodingName("UTF-8");
            // With a null base URL, relative links and resources in the html have no base to
            // resolve against. UTF-8 is given both to the settings and to this call.
            v.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * 绑定TitleTxt
     */
    @BindingAdapter({"titleText"})
    public static void bindTitleText(ToolBar toolBar, String s) {
        // null becomes an empty title rather than reaching setTitle.
        toolBar.setTitle(s == null ? "" : s);
    }


    /**
     * 绑定右侧颜色
     */
    @BindingAdapter({"rightColor"})
    public static void bindRightColor(ToolBar toolBar, int color) {
        toolBar.setMenuColor(0, color);
    }


    /**
     * 设置左侧text
     */
    @BindingAdapter({"leftTxt"})
    public static void bindLeftText(LeftRightLayout leftRightLayout, String s) {
        // null becomes an empty string, so a missing value clears the text instead of passing null
        // on; the right-side adapter below does the same.
        leftRightLayout.setLeftText(s == null ? "" : s);
    }

    /**
     * 设置右侧text
     */
    @BindingAdapter({"rightTxt"})
    public static void bindRightText(LeftRightLayout leftRightLayout, String s) {
        leftRightLayout.setRightText(s == null ? "" : s);
    }


    /**
     * 设置允许输入的字符
     */
    @BindingAdapter({"android:digits"})
    public static void bindDigits(EditText editText, String digits) {
        // Replaces the current key listener outright, including one that bindEditable restored or
        // installed. Every character in the given string is accepted.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }


    /**
     * 使用Glide来加载图片
     * <p>
     * android:errorImage="@{我是错误的图片}"
     * android:defaultImage ="@{我是默认的图片}"
     * android:src="@{我是url}"
     */
    @BindingAdapter(value = {"src", "defaultImage", "errorImage"}, requireAll = false)
    public static void bindImageUrl(ImageView imageView, String url, Drawable defaultImage, Drawable errorImage) {
        // The context comes from the root view. Any exception in the try block below is printed
        // and not rethrown.
        Context context = imageView.getRootView().getContext();
        RequestOptions options = new RequestOptions();
        // Built before the errorImage fallback below, so Glide's error drawable is the bound one
        // and may be null; default_bg is used only on the empty-url path.
        options.placeholder(defaultImage).error(errorImage);
        try {
            System.gc();
            if (errorImage == null) {
                errorImage = ContextCompat.getDrawable(context, R.mipmap.default_bg);
            }
            // For an empty or null url, defaultImage is shown if present, otherwise errorImage,
            // which by now is either the bound one or default_bg.
            if (TextUtils.isEmpty(url)) {
                if (defaultImage != null) {
                    imageView.setImageDrawable(defaultImage);
                } else {
                    imageView.setImageDrawable(errorImage);
                }
            } else {
                // Percent escapes are decoded first, e.g. a%20b.png becomes "a b.png", and a plus
                // sign also becomes a space.
                String uri = URLDecoder.decode(url);
                // Strings accepted by PhoneUtils.isResourceId are passed through
                // CaseStatusUtils.parseStatus and the result is loaded. Everything else is loaded
                // as the decoded string.
                if (PhoneUtils.isResourceId(uri)) {
                    if (defaultImage == null) {
                        // thumbnail(0.1f) also requests a copy at a tenth of the size, which is
                        // shown until the full image arrives.
                        Glide.with(context).load(CaseStatusUtils.parseStatus(uri)).thumbnail(0.1f).apply(options).into(imageView);
                    } else {
                        Glide.with(context).load(CaseStatusUtils.parseStatus(uri)).thumbnail(0.1f).apply(options).into(imageView);
                    }
                } else {
                    if (defaultImage == null) {
                        Glide.with(context).load(uri).thumbnail(0.1f).apply(options).into(imageView);
                    } else {
                        Glide.with(context).load(uri).thumbnail(0.1f).apply(options).into(imageView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据enable设置文字颜色和背景
     */
    @BindingAdapter({"enable"})
    public static void bindEnable(TextView textView, boolean enable) {
        // Enabled: app_color_principal text on an app_color_principal background whose alpha is
        // set to 30 of 255, about 12% opacity. mutate gives this background its own state, so the
        // alpha change stays off other drawables loaded from the same resource. Disabled:
        // text_dark text on backgroundColor.
        if (enable) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.app_color_principal));
            textView.setBackgroundResource(R.color.app_color_principal);
            //设置背景透明度
            textView.getBackground().mutate().setAlpha(30);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.quarolix.pn.logic.R.color.text_dark));
            textView.setBackgroundResource(R.color.backgroundColor);
        }
    }


    /**
     * 展示占位布局
     */
    @BindingAdapter(value = {"placeholderState", "placeholderListener", "placeholderContentView"}, requireAll = false)
    public static void bindPlaceholder(PlaceholderLayout placeholderLayout, int state, PlaceholderLayout.OnPlaceholderListener listener, View v) {
        // The state goes straight to PlaceholderHelper, so an unbound placeholderState shows state
        // 0. The content view is set every time, even when it is null, while a null listener keeps
        // the previous one.
        PlaceholderHelper.getInstance().showPlaceholder(placeholderLayout, state);//设置PlaceholderLayout的占位布局类型
        if ((listener != null)) {
            placeholderLayout.setPlaceholderListener(listener);//设置占位布局的listener
        }
        placeholderLayout.setContentView(v);
    }

    @BindingAdapter({"animation"})
    public static void bindAnimation(View view, int animation) {
        // Only 1 starts the shake animation, loaded with the Activity found from the root view.
        // Any other value does nothing and does not stop an animation already running.
        switch (animation) {
            case 1:
                view.startAnimation(AnimationUtils.loadAnimation(ActivityUtils.getActivity(view.getRootView()), com.quarolix.pn.logic.R.anim.shake));
                break;
            default:
        }
    }

    /**
     * Provides a vertical LinearLayoutManager that reports it cannot scroll vertically, so the
     * RecyclerView does not scroll along its own list axis.
     */
    public static RecyclerLayoutFactory.LayoutManagerProvider createVerticalLayoutManager() {
        return new RecyclerLayoutFactory.LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView view) {
                return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
            }
        };
    }


    /**
     * Items are laid out horizontally; canScrollVertically is also forced to false.
     */
    public static RecyclerLayoutFactory.LayoutManagerProvider createHorizontalLayoutManager() {
        return new RecyclerLayoutFactory.LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView view) {
                return new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
            }
        };
    }


    /**
     * 绑定箭头
     */
    @BindingAdapter({"leftRightArrow"})
    public static void bindLeftRightArrow(LeftRightLayout leftRightLayout, boolean showArrow) {
        // Showing the arrow also enables the layout. Hiding it passes 0 as the resource and
        // disables the layout, so the arrow and the enabled state always change together.
        if (showArrow) {
            leftRightLayout.setEnabled(true);
            leftRightLayout.setArrowRightRes(R.mipmap.arrow_right);
        } else {
            leftRightLayout.setArrowRightRes(0);
            leftRightLayout.setEnabled(false);
        }
    }


    /**
     * 绑定输入框提示文字大小
     *
     * @param et  输入框
     * @param dip 文字大小 (dip)
     */
    @BindingAdapter({"hintSize"})
    public static void bindHintSize(EditText et, int dip) {
        // getHint must be non-null, so the EditText needs a hint before this runs. Example:
        // hintSize 14 sizes the whole hint at 14 dip, while typed text keeps its own size.
        String strHint = et.getHint().toString();//获取到当前的提示文字
        SpannableString hint = new SpannableString(strHint);//SpannableString用来给字符串添加样式
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(dip, true);//以dip为单位的文字大小
        hint.setSpan(ass, 0, strHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//作用于整个提示文字
        et.setHint(hint);
    }
}
