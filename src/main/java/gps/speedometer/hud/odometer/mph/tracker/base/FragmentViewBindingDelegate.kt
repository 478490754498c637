/*
 * Creates the binding lazily in getValue by calling the binding class's static bind(View) on
 * requireView through reflection, then caches it. At the fragment's onCreate, it starts observing
 * viewLifecycleOwnerLiveData with a BindingLifecycleObserver that receives this delegate.
 */
package gps.speedometer.hud.odometer.mph.tracker.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import gps.speedometer.hud.odometer.mph.tracker.BindingLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by FragmentViewBindingDelegate(XBinding::class.java, this)`: binds the fragment's view
 * on first use and forgets the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(bindingClass: Class<T>, val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    /**
     * Public so lifecycle observers can set it to null; the next getValue then binds the current
     * view afresh.
     */
    var binding: T? = null
    /**
     * Looked up once per delegate; bind is static, so invoke passes null as the receiver.
     */
    private val bind = bindingClass.getMethod("bind", View::class.java)

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment is the owner, so this observation lasts through every view the
                // fragment creates and destroys.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, BindingLifecycleObserver(this@FragmentViewBindingDelegate))
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: (bind.invoke(null, thisRef.requireView()) as T).also { binding = it }
}
