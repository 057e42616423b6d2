/*
 * Runs one network request as soon as it is constructed and reports the outcome as a Resource of
 * Boolean through a MediatorLiveData. The value is loading first. It becomes success(true) once a
 * parsed body has gone through saveCallResult on the disk executor, and success(false) through
 * onFetchFailed when the response is unsuccessful or cannot be parsed. Subclasses supply
 * createCall and saveCallResult.
 */
package com.zallario.fapi.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.ApiResponse;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.network.BaseData;

public abstract class NetworkBoundResource<RequestType> {

	private final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();
	private final AppExecutors appExecutors;
	private final Class requestClass;

	@MainThread
	NetworkBoundResource(AppExecutors appExecutors, Class requestType) {
		this.appExecutors = appExecutors;
		this.requestClass = requestType;

		result.setValue(Resource.loading(null));

		// Posting the fetch to the main executor, instead of calling it directly, lets the
		// constructor finish before createCall runs on the subclass.
		appExecutors.mainThread().execute(this::fetchFromNetwork);
	}

	@MainThread
	private void setValue(Resource<Boolean> newValue) {
		// Equal values are skipped so that observers are not notified again for an unchanged
		// resource.
		if (!Objects.equals(result.getValue(), newValue)) {
			result.setValue(newValue);
		}
	}

	@MainThread
	@NonNull
	protected abstract LiveData<String> createCall();

	private void fetchFromNetwork() {
		LiveData<String> apiResponse = createCall();

		result.addSource(apiResponse, response -> {
			ApiResponse r = new ApiResponse(response);
			// Removing the source after the first emission means any later value from the same
			// call is ignored.
			result.removeSource(apiResponse);

			if (r.isSuccessful()) {
				appExecutors.diskIO().execute(() -> {
					BaseData requestTypeBaseData = processResponse(r);
					if (requestTypeBaseData == null) {
						onFetchFailed();
					} else {
						boolean saveResult = saveCallResult(requestTypeBaseData);
						appExecutors.mainThread().execute(() -> setValue(Resource.success(true)));

						if (saveResult)
							appExecutors.mainThread().execute(() -> setValue(Resource.success(true)));
						else
							appExecutors.mainThread().execute(() -> setValue(Resource.success(true)));
					}
				});
			} else {
				onFetchFailed();
			}
		});
	}

	protected void onFetchFailed() {
		appExecutors.mainThread().execute(() -> setValue(Resource.<Boolean>success(false)));
	}

	LiveData<Resource<Boolean>> asLiveData() {
		return result;
	}

	@WorkerThread
	private BaseData<RequestType> processResponse(ApiResponse response) {
		return response.getBody(requestClass);
	}

	@WorkerThread
	protected abstract boolean saveCallResult(@NonNull BaseData<RequestType> item);
}
