package com.zallario.fapi.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zallario.fapi.vo.model.BaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers shared across the app; the class holds no state.
 */
public class Functions {

    /**
     * The values of the map in key order, e.g. the week numbers of a round.
     */
    public static List<Integer> ConvertToIntList(SparseIntArray array) {
        List<Integer> list = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            list.add(array.valueAt(i));
        }
        return list;
    }

    /**
     * Server replies and push payloads travel as Base64 of UTF-8 JSON (the form FCMViewModel uses
     * for what it posts). Returns the JSON text, or null when the input is null or not Base64.
     */
    public static String decodeResponse(String response) {
        if (response == null) return null;
        try {
            // Base64.decode throws IllegalArgumentException on bad padding, which is turned into
            // null here.
            return new String(Base64.decode(response, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The class bound to a generic parameter of the direct superclass, e.g. index 0 of
     * FixturesRepo extends BaseRepo&lt;Fixture, FixtureDao&gt; gives Fixture.
     */
    public static Class getGenericParameterClass(Class actualClass, int parameterIndex) {
        // Throws ClassCastException when the direct superclass is not generic, or when the
        // argument is itself generic, e.g. a List of something, since that is not a Class.
        ParameterizedType type = (ParameterizedType) actualClass.getGenericSuperclass();
        return (Class) type.getActualTypeArguments()[parameterIndex];
    }

    /**
     * The screen density, the factor that turns a size in dp into pixels (1.5 on hdpi).
     */
    public static float getImageFactor(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /**
     * The id of the drawable with this name, or 0 when there is none. A name made of digits is
     * already a resource id (CommandSelect.getLogoURL) and getIdentifier returns it as it is.
     */
    public static int getImageFromDrawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Every installed application's package name, in the order the PackageManager returns them;
     * flag 0 asks for no extra data.
     */
    public static List<String> getInstalledAppsPackage(PackageManager pm) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            packages.add(info.packageName);
        }
        return packages;
    }

    public static boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            // Only whether the name is known matters; the returned info is not used.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 0 when the text is null or not a whole number.
     */
    public static int getIntFromString(String value) {
        try {
            // parseInt throws NumberFormatException for null and for values outside the int range
            // too, so both give 0; "+5" parses to 5.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rows of newList with no equal (same key) row in oldList.
     */
    public static <T> List<T> getToInsertList(List<T> oldList, List<T> newList) {
        List<T> result = new ArrayList<>();
        for (T item : newList) {
            // contains() uses equals(), so rows match by key, not by contents. Each check scans
            // oldList, so the cost grows with the product of the two sizes.
            if (!oldList.contains(item)) result.add(item);
        }
        return result;
    }

    /**
     * Rows of newList whose equal (same key) row in oldList has other contents by isEqualTo.
     */
    public static <T> List<T> getToUpdateList(List<T> oldList, List<T> newList) {
        List<T> result = new ArrayList<>();
        for (T item : newList) {
            int index = oldList.indexOf(item);
            // Only rows present in both lists are checked, and every element must extend BaseModel
            // or the cast throws ClassCastException.
            if (index >= 0 && !((BaseModel) item).isEqualTo((BaseModel) oldList.get(index)))
                result.add(item);
        }
        return result;
    }

    /**
     * Rows of oldList with no equal (same key) row in newList.
     */
    public static <T> List<T> getToDeleteList(List<T> oldList, List<T> newList) {
        List<T> result = new ArrayList<>();
        // Together with the insert and update lists, this turns oldList into newList by key.
        for (T item : oldList) {
            if (!newList.contains(item)) result.add(item);
        }
        return result;
    }

    /**
     * The type raw&lt;parameter&gt;, e.g. BaseData&lt;Fixture&gt;, for Gson.
     */
    public static Type getType(Class rawClass, Class parameter) {
        return TypeToken.getParameterized(rawClass, parameter).getType();
    }

    /**
     * Same size and, position by position, equal contents by isEqualTo; two null lists are equal.
     */
    public static boolean listEquals(List<? extends BaseModel> a, List<? extends BaseModel> b) {
        if (a == b) return true;
        if (a == null || b == null || a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            // Null elements are allowed; two nulls at the same position count as equal.
            if (!Objects.isEquals(a.get(i), b.get(i))) return false;
        }
        return true;
    }

    /**
     * The same factor as getImageFactor, e.g. 16 dp at density 1.5 gives 24 px.
     */
    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fades the list items in one after another when the list is next laid out.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        // Each item starts its fade after 15% of the animation's duration has passed for the item
        // before it.
        LayoutAnimationController controller = new LayoutAnimationController(
                AnimationUtils.loadAnimation(recyclerView.getContext(), android.R.anim.fade_in), 0.15f);
        recyclerView.setLayoutAnimation(controller);
        // notifyDataSetChanged forces the relayout in which the animation plays; without an
        // adapter the animation only waits for the next layout.
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * color is a color resource id, not a color value; ContextCompat resolves it.
     */
    public static void setStatusBarBackground(Activity activity, @ColorRes int color) {
        Window window = activity.getWindow();
        // The window draws the status bar colour only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
    }
}
