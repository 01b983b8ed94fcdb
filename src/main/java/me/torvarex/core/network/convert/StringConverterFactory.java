package me.torvarex.core.network.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands String responses over as the raw body text. Other types and request bodies are left to the
 * factories after it (Gson).
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only exactly String.class is handled. Null passes the type to the next factory, so this
        // factory must be added before Gson, or Gson would parse String bodies as JSON.
        if (type == String.class) {
            // Reads the whole body into memory as one String.
            return ResponseBody::string;
        }
        return null;
    }
}
