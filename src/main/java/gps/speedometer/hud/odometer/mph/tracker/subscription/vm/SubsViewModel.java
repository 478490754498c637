/*
 * Holds the subscription display items as LiveData, starting from an empty list rather than null
 * before the first fetch posts.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import gps.speedometer.hud.odometer.mph.tracker.SubsItem;

import java.util.ArrayList;
import java.util.List;

public final class SubsViewModel extends ViewModel {
    public final MutableLiveData<List<SubsItem>> items = new MutableLiveData<>(new ArrayList<>());
}
