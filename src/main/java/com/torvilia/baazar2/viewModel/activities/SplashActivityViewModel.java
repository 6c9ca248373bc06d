/*
 * Holds observable state for a splash screen: two flags choose whether an optional or a forced
 * new-version layout is shown, alongside the ShopAppVersionModel and a version name string. Each
 * setter stores its value and calls the inherited notifyPropertyChanged with a fixed property id
 * so bound views refresh. It then returns this so calls can be chained.
 */
package com.torvilia.baazar2.viewModel.activities;

import androidx.databinding.Bindable;

import com.valbeno.common.network.response.ShopAppVersionModel;

public class SplashActivityViewModel extends BaseActivityViewModel {


    /**
     * optionalNewVersionLayoutVisibility determine the visibility of layout */
    @Bindable
    private boolean optionalNewVersionLayoutVisibility = false;

    /**
     * Like the optional flag this starts false, and nothing in this class stops both flags from
     * being true at once.
     */
    @Bindable
    private boolean forceNewVersionLayoutVisibility = false;

    @Bindable
    private ShopAppVersionModel shopAppVersionModel;


    @Bindable
    private String versionName;

    public boolean isOptionalNewVersionLayoutVisibility() {
        return optionalNewVersionLayoutVisibility;
    }

    public SplashActivityViewModel setOptionalNewVersionLayoutVisibility(boolean optionalNewVersionLayoutVisibility) {
        this.optionalNewVersionLayoutVisibility = optionalNewVersionLayoutVisibility;
        notifyPropertyChanged(70);
        return this;
    }

    public boolean isForceNewVersionLayoutVisibility() {
        return forceNewVersionLayoutVisibility;
    }

    public SplashActivityViewModel setForceNewVersionLayoutVisibility(boolean forceNewVersionLayoutVisibility) {
        this.forceNewVersionLayoutVisibility = forceNewVersionLayoutVisibility;
        notifyPropertyChanged(48);
        return this;
    }

    public ShopAppVersionModel getShopAppVersionModel() {
        return shopAppVersionModel;
    }

    public SplashActivityViewModel setShopAppVersionModel(ShopAppVersionModel shopAppVersionModel) {
        this.shopAppVersionModel = shopAppVersionModel;
        // Notifies only this property's id; the two layout flags are not worked out from the model
        // here.
        notifyPropertyChanged(86);

        return this;
    }


    public String getVersionName() {
        return versionName;
    }

    public SplashActivityViewModel setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(112);

        return this;
    }
}
