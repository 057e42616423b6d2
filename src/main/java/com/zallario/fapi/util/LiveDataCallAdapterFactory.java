/*
 * Plugs into Retrofit as a CallAdapter.Factory. Retrofit asks get() about each service method's
 * return type; for LiveData it receives an adapter whose responseType tells the converter what to
 * parse the body into. adapt then wraps each Call in a LiveData that enqueues it and delivers the
 * result through postValue.
 */
package com.zallario.fapi.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets WebService methods return LiveData&lt;T&gt;: the call starts when the LiveData first gets an
 * active observer and posts the response body once, or null when the request fails or the
 * server answers with an error.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                                 @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it moves on to
        // the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The body type is the single type argument, e.g. Fixture for LiveData<Fixture>; service
        // methods must declare LiveData with a type argument, or this cast fails.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                // A Call can be executed only once, so this flag stops a second enqueue when
                // observers leave and return; later activations just see the value already posted.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // body() is null for an error status
                                postValue(response.body());
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                // Failures such as no network or a body that cannot be parsed are
                                // posted as null, the same as an error status, so observers cannot
                                // tell them apart.
                                postValue(null);
                            }
                        });
                    }
                }
            };
        }
    }
}
