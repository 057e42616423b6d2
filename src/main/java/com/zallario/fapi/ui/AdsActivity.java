package com.zallario.fapi.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Base for screens with a banner; subclasses call loadAd() after their layout is set and react
 * through onAdIsVisible/onAdIsHided.
 */
@SuppressLint("Registered")
public abstract class AdsActivity extends BaseActivity {
    private AdView mAdView;
    private String adMobID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adMobID = getResources().getString(R.string.ads_id);
        // Ad state is refreshed only when the configured id differs from the current one; the
        // renewed AdView then takes the configured id.
        configViewModel.getStringConfig("ADMOB_ID").observe(this, s -> {
            String ID =  Config.getValueFromConfig(s, getResources().getString(R.string.ads_id));
            if (!ID.equals(adMobID)){
                //admob_id из конфигурации отличается от ID из ресурсов, обновляем состояние рекламы
                adMobID = ID;
                onActivityChange();
            }
        });
    }

    protected void loadAd(){
        mAdView = findViewById(R.id.adView);
        // A null value means recreate the view, not show or hide it, which is why onActivityChange
        // pushes null before the real value.
        configViewModel.getIsAdEnabled().observe(this, visible -> {
                if (visible == null){
                    //Если этот параметр null, пересоздаем AdView
                    renewAd();
                } else
                if (visible){
                    // Every true emission issues a fresh ad request, so each resume or
                    // configuration change reloads the banner.
                    mAdView.setVisibility(View.VISIBLE);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                    onAdIsVisible();
                } else {
                    mAdView.setVisibility(View.GONE);
                    onAdIsHided();
                }
        });
    }

    /**
     * Replaces the AdView in place, keeping its id and ConstraintLayout params so constraints
     * pointing at R.id.adView still resolve.
     */
    private void renewAd(){
        //Создаем новую вью и заменяем ею старую
        AdView oldView = findViewById(R.id.adView); // Находим адмоб вью по ид
        // Nothing to replace when the layout has no adView.
        if (oldView == null) return; // если его нет - выходим
        //Берем лэйаут параметры старой вью
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) oldView.getLayoutParams();
        // получаем родительскую вьюгруппу
        ConstraintLayout parent = (ConstraintLayout) oldView.getParent();
        // The old view must leave the parent before the new one with the same id is added, or
        // findViewById could return either.
        parent.removeView(oldView); // удаляем старую вью
        mAdView = new AdView(this); //создаем новую
        // Ad size and unit id must be set before the first loadAd on a new AdView.
        mAdView.setAdSize(AdSize.SMART_BANNER); //устанавливаем ей параметры
        mAdView.setAdUnitId(adMobID);
        mAdView.setId(R.id.adView);
        mAdView.setLayoutParams(layoutParams);
        parent.addView(mAdView);
    }


    @Override
    public void onResume(){
        super.onResume();
        // Resume and configuration change both rebuild the view and then reapply visibility via
        // the null-then-value sequence.
        onActivityChange();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        onActivityChange();
    }

    /**
     *Сбрасываем значение AdEnabled в null, а затем устанавливаем текущее значение, чтобы наблюдатели получили обновление
     */
    private void onActivityChange(){
        // Two separate sets: the null forces renewAd, the second restores the real flag so a
        // request is made or the banner hidden.
        configViewModel.setAdEnabled(null);
        configViewModel.setAdEnabled(configViewModel.isAdsEnabled());
    }

    /**
     * Вызывается, когда реклама показана и загружается
     */
    public abstract void onAdIsVisible();

    /**
     * Вызывается, когда реклама скрыта
     */
    public abstract void onAdIsHided();
}
