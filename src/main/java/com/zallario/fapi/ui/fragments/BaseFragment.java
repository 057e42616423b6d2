/*
 * Base class for the app's fragments that calls each lifecycle callback's super method first and
 * then writes a Timber debug line tagged with the concrete subclass's canonical name. It also
 * carries an int id, starting at 0, read through the package-private getID and written through the
 * public setID. Subclasses that override a callback without calling super lose that callback's log
 * line.
 */
package com.zallario.fapi.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zallario.fapi.di.Injectable;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements Injectable {
    /**
     * Stays 0 until setID is called; the base class only stores and returns it.
     */
    protected int id = 0;

    int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getCanonicalName returns null for anonymous and local classes, so the tag then prints as
        // "null".
        Timber.d("%s: @onAttach called", getClass().getCanonicalName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("%s: @onCreate called", getClass().getCanonicalName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Timber.d("%s: @onCreateView called", getClass().getCanonicalName());
        // Returning null means no view is created; any subclass that displays content must
        // override this and return its own root view.
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("%s: @onActivityCreated called", getClass().getCanonicalName());
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("%s: @onStart called", getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("%s: @onResume called", getClass().getCanonicalName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("%s: @onPause called", getClass().getCanonicalName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("%s: @onStop called", getClass().getCanonicalName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("%s: @onDestroyView called", getClass().getCanonicalName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("%s: @onDestroy called", getClass().getCanonicalName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("%s: @onDetach called", getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns a view, so for this base class's null view it is not
        // reached.
        Timber.d("%s: @onViewCreated called", getClass().getCanonicalName());
    }
}
