package gps.speedometer.hud.odometer.mph.tracker

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding: on first use the layout is inflated and becomes the content view.
 */
class ViewBindingProperty<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    /**
     * The binding class must have a static inflate(LayoutInflater), found by reflection on the
     * first read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: (bindingClass
        .getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as T).also {
        binding = it
        // The first read also sets the content view; later reads return the cached binding.
        thisRef.setContentView(it.root)
    }
}
