/*
 * Shows a station's first or last train timings in a vertical list. onCreateView inflates the
 * list, gets the fragment-scoped view model and attaches an empty adapter. Loading only starts
 * when stationId and isFirst are both set, and those fields must be assigned before the view is
 * created. The load runs on the IO dispatcher in the view model's scope, and its results reach the
 * adapter through the timings LiveData.
 */
package app.routes.lines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.handlers.CallbackObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.FirstLastDataCoroutine
import app.viewmodel.FirstLastViewModel
import com.sensiblelabs.delhimetroguide.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listitem.DetailItem
import stations.DetailItemAdapter

class FirstLastTrainFragment : Fragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created.
     */
    @JvmField
    var stationId: String? = null
    @JvmField
    var isFirst: String? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FirstLastViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.recycler_view_custom, container, false)
        viewModel = ViewModelProvider(this).get(FirstLastViewModel::class.java)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.main_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = DetailItemAdapter()
        recyclerView.adapter = adapter

        // Without the station and the flag nothing is loaded and the list stays empty.
        if (stationId == null || isFirst == null) return rootView

        // Runs in viewModelScope, so it outlives the view and is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { FirstLastDataCoroutine(viewModel, stationId!!, isFirst!!, null).invokeSuspend(Unit) }
        )
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.timings.observe(viewLifecycleOwner, CallbackObserver({
            run {
                adapter.setItems(it as List<DetailItem>)
            }
        }, 1))

        return rootView
    }
}
