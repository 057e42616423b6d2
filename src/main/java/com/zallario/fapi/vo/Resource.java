/*
 * Pairs a value with SUCCESS or LOADING, and is built only through the two static factories, so
 * status is never null. equals and hashCode use the same two fields, so equal resources hash
 * alike; two loading(null) give 31 * LOADING.hashCode() + 0.
 */
package com.zallario.fapi.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.util.Objects;

/**
 * A value with the state of the load that produced it.
 */
public class Resource<T> {

    public enum Status {SUCCESS, LOADING}

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    private Resource(@NonNull Status status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Resource)) return false;
        Resource<?> resource = (Resource<?>) o;
        // Data is compared with its own equals, not BaseModel.isEqualTo.
        return status == resource.status && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        return 31 * status.hashCode() + (data != null ? data.hashCode() : 0);
    }
}
