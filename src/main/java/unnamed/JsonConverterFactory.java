/*
 * Retrofit converter factory built on one Gson instance whose naming strategy reads JsonKey.
 * Replies are parsed into the requested type and then checked for an error code. Request bodies
 * are written as UTF-8 JSON. Raw ResponseBody results are left to Retrofit's built-in converters.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes the backend's JSON with Gson, each field under its JsonKey when it has one. A
 * reply whose code is not STATUS_OK fails the call with an ApiException.
 */
public class JsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * The naming strategy applies to both parsing and writing, so a field is read and written
     * under the same key.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            JsonKey key = field.getAnnotation(JsonKey.class);
            return key != null ? key.value() : field.getName();
        }
    }).create();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so the next
        // factory in the chain is asked.
        if (type == ResponseBody.class) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    // Gson reads the character stream directly, without first buffering the whole
                    // body into a String.
                    Object value = gson.fromJson(body.charStream(), type);
                    // Only results that are ApiResponse instances are checked. Any other type is
                    // returned as parsed, whatever its content.
                    if (value instanceof ApiResponse && ((ApiResponse) value).getCode() != ResultCodes.STATUS_OK) {
                        throw new ApiException((ApiResponse) value);
                    }
                    return value;
                } finally {
                    // finally closes the body in every case: after a success, after a parse error,
                    // and after the ApiException above.
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // A null value is written as the JSON literal null.
                return RequestBody.create(JSON, gson.toJson(value));
            }
        };
    }
}
