/*
 * Wraps a raw response string and turns it into a typed BaseData<T>. getBody first checks
 * isSuccessful, runs the text through Functions.decodeResponse, then parses it with Gson. A null
 * or empty body, or any parse exception (logged through Timber), yields null.
 */
package com.zallario.fapi.api;

import androidx.annotation.Nullable;

import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.network.BaseData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

public class ApiResponse {

    @Nullable
    private String body;

    public ApiResponse(@Nullable String body) {
        this.body = body;
    }

    public <T> BaseData<T> getBody(Class<T> classOfT) {
        if(isSuccessful()) {
            String body = Functions.decodeResponse(this.body);
            Gson gson = new GsonBuilder().create();
            try {
                // Functions.getType combines BaseData with classOfT into the Type Gson parses to,
                // so the generic payload can be filled.
                return gson.fromJson(body, Functions.getType(BaseData.class, classOfT));
            } catch (Exception e) {
                Timber.e(e);
                return null;
            }
        }
        return null;
    }

    public boolean isSuccessful() {
        // An empty string counts as failure, the same as null.
        return body != null && !body.isEmpty();
    }
}
