/*
 * Abstract binding for item_match, a match row with a local and a visitor side. Each side has a
 * Command text, a logo and a ScoreText; the row also has a score separator, a StatusText, time and
 * venue texts, and a pushAlarm image. It holds one bindable MatchRowUI: setMatch is left to a
 * subclass that records the match and schedules the view updates, while getMatch only returns the
 * last stored value, possibly null. Instances come from the static inflate factories or from bind
 * on a view already inflated from item_match.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

public abstract class ItemMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView localCommand;

    @NonNull
    public final ImageView localLogo;

    @NonNull
    public final ScoreText localScore;

    @NonNull
    public final ImageView pushAlarm;

    @NonNull
    public final TextView scoreSeparator;

    @NonNull
    public final StatusText statusText;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView venue;

    @NonNull
    public final TextView visitorCommand;

    @NonNull
    public final ImageView visitorLogo;

    @NonNull
    public final ScoreText visitorScore;

    /**
     * Stays null until setMatch is called. The view fields are final and set once in the
     * constructor, whereas this value can change many times.
     */
    @Bindable
    protected MatchRowUI mMatch;

    /**
     * Views arrive already located; the parent only receives the component, root and local field
     * count.
     */
    protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView localCommand, ImageView localLogo, ScoreText localScore, ImageView pushAlarm,
        TextView scoreSeparator, StatusText statusText, TextView time, TextView venue,
        TextView visitorCommand, ImageView visitorLogo, ScoreText visitorScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localCommand = localCommand;
        this.localLogo = localLogo;
        this.localScore = localScore;
        this.pushAlarm = pushAlarm;
        this.scoreSeparator = scoreSeparator;
        this.statusText = statusText;
        this.time = time;
        this.venue = venue;
        this.visitorCommand = visitorCommand;
        this.visitorLogo = visitorLogo;
        this.visitorScore = visitorScore;
    }

    public abstract void setMatch(@Nullable MatchRowUI match);

    @Nullable
    public MatchRowUI getMatch() {
        return mMatch;
    }

    /**
     * Inflates item_match using the default binding component; with attachToRoot true the layout
     * is also added to root.
     */
    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemMatchBinding)ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is detached and gets no container layout parameters
     * until it is added.
     */
    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemMatchBinding)ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating. It goes through the item_match layout id, so
     * the view is expected to come from that layout.
     */
    public static ItemMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchBinding)bind(component, view, R.layout.item_match);
    }
}
