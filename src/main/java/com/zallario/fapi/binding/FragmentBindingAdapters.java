/*
 * Supplies data-binding adapters that need the hosting Fragment: images from Glide or drawable
 * names, score colours, match status text, animated stat bars, score text and event icons. The
 * injected Fragment scopes every Glide request and resolves colour and text resources.
 * bindScoreColor, bindStatusText and bindProgress return early while fragment.getContext() is
 * null.
 */
package com.zallario.fapi.binding;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatProgressBar;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.zallario.fapi.vo.model.ui.match.ScoreColor;

import javax.inject.Inject;

public class FragmentBindingAdapters {

    private final Fragment fragment;

    /**
     * Cached match-status animation, loaded on first request and then reused.
     */
    private Animation _match_status;

    @Inject
    FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null until the fragment has a context. After the first successful load, the same
     * Animation instance is returned every time.
     */
    private Animation getMatchStatusAnimation() {
        if (_match_status == null && fragment != null && fragment.getContext() != null)
            _match_status = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.match_status);
        return _match_status;
    }

    @BindingAdapter("imageUrl")
    public void bindImage(ImageView imageView, String url) {
        // When logos are disabled or no url is given, the image shows the empty drawable.
        if (Config.noLogos || url == null) {
            imageView.setImageResource(R.drawable.empty);
        } else if (url.startsWith("http")) {
            RequestOptions options = new RequestOptions();
            Glide.with(fragment)
                    .load(url)
                    .placeholder(R.drawable.empty)
                    .apply(options
                            .placeholder(R.drawable.empty))
                    .into(imageView);
        } else {
            // Any other string is resolved by Functions.getImageFromDrawable. An id of 0 leaves
            // the view's current image unchanged.
            int id = Functions.getImageFromDrawable(imageView.getContext(), url);
            if (id != 0) {
                imageView.setImageResource(id);
            }
        }
    }

    @BindingAdapter("setColor")
    public void setColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter("scoreColor")
    public void bindScoreColor(View view, ScoreColor scoreColor) {
        // Both colours in ScoreColor are resource ids, so a context is needed to resolve them.
        if (scoreColor == null || fragment.getContext() == null) return;
        view.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getBgColor()));
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getTxtColor()));
        } else if (view instanceof ScoreText) {
            // For a ScoreText, the text colour goes to the view from getNextView, and is skipped
            // when that view is null.
            TextView tv = (TextView) ((ScoreText) view).getNextView();
            if (tv != null)
                tv.setTextColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getTxtColor()));
        }
    }

    @BindingAdapter("statusText")
    public void bindStatusText(StatusText statusText, MatchRowUI matchRowUI) {
        if (matchRowUI != null && fragment.getContext() != null) {
            statusText.setMatchStatusText(matchRowUI.getStatusText(fragment.getContext()));
        }
    }

    @BindingAdapter(value = {"new_value", "max_value"}, requireAll = true)
    public void bindProgress(StatProgressBar statProgressBar, int newValue, int maxValue) {
        if (fragment.getContext() == null) return;
        // The max is set first and the old percentage is read before setValue. The animation
        // therefore runs from the bar's previous percentage to the one after the update.
        statProgressBar.setMaxValue(maxValue);
        float oldPercentage = statProgressBar.getPercentage();
        statProgressBar.setValue(newValue);
        // Percentages are truncated to int. For example, 42.7 to 65.2 moves progress linearly from
        // 42 to 65 over 1000 ms, with each frame passed to setProgress.
        ValueAnimator anima = ValueAnimator.ofInt((int) oldPercentage, (int) statProgressBar.getPercentage());
        anima.setInterpolator(new LinearInterpolator());
        anima.setStartDelay(0);
        anima.setDuration(1000);
        anima.addUpdateListener(valueAnimator -> statProgressBar.setProgress((int) valueAnimator.getAnimatedValue()));
        anima.start();
    }

    /**
     * Shares the method name with the status-text adapter but handles the separate scoreText
     * attribute with an int score.
     */
    @BindingAdapter("scoreText")
    public void bindStatusText(ScoreText scoreText, int newScore) {
        scoreText.setScoreText(newScore);
    }

    @BindingAdapter("eventImage")
    public void bindEventImage(ImageView imageView, Event event) {
        if (event == null) {
            // Resource 0 clears whatever image the view was showing.
            imageView.setImageResource(0);
            return;
        }
        int id = 0;
        // Event types other than the seven listed leave id at 0, so the view is not touched and
        // keeps its previous image.
        switch (event.type) {
            case "goal":
                id = R.drawable.event_goal;
                break;
            case "missedpenalty":
                id = R.drawable.event_missedpenalty;
                break;
            case "substin":
                id = R.drawable.event_subst_in;
                break;
            case "substout":
                id = R.drawable.event_subst_out;
                break;
            case "yellowcard":
                id = R.drawable.event_card_yellow;
                break;
            case "redcard":
                id = R.drawable.event_card_red;
                break;
            case "yellowred":
                id = R.drawable.event_card_both;
                break;
        }
        if (id != 0) {
            // Drawable ids also go through Glide, tied to the fragment's lifecycle.
            Glide.with(fragment).load(id).into(imageView);
        }
    }
}
