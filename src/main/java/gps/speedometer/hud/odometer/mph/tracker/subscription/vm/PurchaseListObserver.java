/*
 * Turns the product list delivered by the subscription fetch into display items and posts them to
 * SubsViewModel.items. Each entry with SKU details and an id of vip_yearly or vip_weekly becomes a
 * SubsItem holding its price formatted to two decimals. Yearly items also carry a price per week
 * for display. With exactly two items, the yearly one is placed first.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription.vm;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.PriceDetails;
import gps.speedometer.hud.odometer.mph.tracker.PriceExtractor;
import gps.speedometer.hud.odometer.mph.tracker.PriceFormatter;
import gps.speedometer.hud.odometer.mph.tracker.PurchaseInfo;
import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.SubsItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 订阅列表刷新回调：把商品信息转换为展示项
 *
 * 价格显示逻辑：
 *   - 年订阅：额外显示折算到周的价格（年价/52），标注 /week
 *   - 周订阅：只显示原价
 */
public final class PurchaseListObserver implements Observer {

    public final FragmentActivity activity;
    public final SubsViewModel viewModel;

    public PurchaseListObserver(FragmentActivity activity, SubsViewModel subsViewModel) {
        this.activity = activity;
        this.viewModel = subsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // LiveData delivers an untyped value. A null list posts nothing, so observers keep the
        // previous items.
        List purchases = (List) obj;

        if (purchases != null) {
            ArrayList<SubsItem> arrayList = new ArrayList<>();
            for (Object element : purchases) {
                PurchaseInfo purchaseInfo = (PurchaseInfo) element;
                // Entries without purchase info or SKU details are skipped.
                if (purchaseInfo != null && purchaseInfo.skuDetails != null) {
                    PriceDetails priceDetails = PriceExtractor.extract(purchaseInfo);

                    // micros 转换为货币单位 - 原始年费/周费
                    float priceInUnits = priceDetails.priceMicros / 1_000_000f;

                    // 先缓存原始年费/周费价格字符串
                    String yearlyPriceStr = new DecimalFormat("0.00").format(priceInUnits);

                    // Only these two product ids become items; any other id is dropped. For
                    // example, 35990000 micros gives 35.99, so the price string is "35.99" and the
                    // weekly string is 35.99 / 52 = 0.692, formatted as "0.69".
                    if (Intrinsics.areEqual(purchaseInfo.productId, "vip_yearly")) {
                        // 年订阅：折算到周显示
                        float weeklyPrice = priceInUnits / 52;
                        String weeklyFormatted = new DecimalFormat("0.00").format(weeklyPrice);
                        String productId = purchaseInfo.productId;
                        if (productId == null) {
                            productId = "vip_yearly";
                        }
                        String title = priceDetails.title;
                        if (title == null) {
                            title = "";
                        }
                        String currency = priceDetails.currency;
                        if (currency == null) {
                            currency = "";
                        }
                        String string = this.activity.getString(R.string.yearly);

                        // 完整格式："$36.00/week"，无货币符号时用 "$"
                        StringBuilder formattedBuilder = new StringBuilder();
                        // The display symbol falls back to "$" when the currency is null or empty,
                        // while the SubsItem itself stores "" for a null currency.
                        String formattedPrice = PriceFormatter.format(formattedBuilder, priceDetails.currency != null && priceDetails.currency.length() != 0 ? priceDetails.currency : "$", weeklyFormatted, "/week");

                        // The yearly item carries the weekly display string and true; the weekly
                        // item passes null and false in those places.
                        arrayList.add(new SubsItem(productId, title, currency, string, yearlyPriceStr, formattedPrice, true));
                    } else if (Intrinsics.areEqual(purchaseInfo.productId, "vip_weekly")) {
                        String productId = purchaseInfo.productId;
                        if (productId == null) {
                            productId = "vip_weekly";
                        }
                        String title = priceDetails.title;
                        if (title == null) {
                            title = "";
                        }
                        String currency = priceDetails.currency;
                        if (currency == null) {
                            currency = "";
                        }
                        String string = this.activity.getString(R.string.weekly);
                        arrayList.add(new SubsItem(productId, title, currency, string, yearlyPriceStr, null, false));
                    }
                }
            }
            // 保持年订阅在前、周订阅在后。
            if (arrayList.size() == 2) {
                // For example, [weekly, yearly] becomes [yearly, weekly]. Lists of one item, or of
                // three or more, keep their order.
                if (!Intrinsics.areEqual(arrayList.get(0).productId, "vip_yearly")) {
                    Collections.reverse(arrayList);
                }
            }
            // postValue can be called off the main thread and replaces the whole list.
            this.viewModel.items.postValue(arrayList);
        }
    }
}
