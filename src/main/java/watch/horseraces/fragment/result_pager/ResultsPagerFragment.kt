/*
 * Shows one meeting's races in a swipeable pager that opens at a chosen race. newInstance packs a
 * meeting JSON string and a start index into a ResultsPagerModel stored in the arguments, and
 * onCreate copies them back into fields. onViewCreated parses the JSON into a FixtureMeeting with
 * Gson and, if it has a race list, gives that list to FullResultsPageAdapter and moves to the
 * stored index. With no meeting or no races, no adapter is set and the pager stays empty.
 */
package watch.horseraces.fragment.result_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import watch.horseraces.adapter.FullResultsPageAdapter
import watch.horseraces.core.utils.BundleUtils
import watch.horseraces.databinding.FragmentResultsPagerBinding
import watch.horseraces.fragment.BaseFragment
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.ui_models.ResultsPagerModel

class ResultsPagerFragment : BaseFragment(0) {

    private var meeting: String? = null
    private var position: Int = 0

    private lateinit var binding: FragmentResultsPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no model under this key, meeting stays null and position stays 0,
        // so no pages are shown later.
        arguments?.getParcelable<ResultsPagerModel>("ATR_BUNDLE_KEY")?.let { it ->
            meeting = it.meeting()
            position = it.position()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentResultsPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data_ = meeting
        // The meeting is passed in as JSON
        val meeting = if (data_ == null) null else Gson().fromJson(
            data_,
            FixtureMeeting::class.java
        )
        val dataList = meeting?.races
        // The child fragment manager keeps the page fragments scoped to this fragment rather than
        // to the activity.
        val childFragmentManager = childFragmentManager
        if (dataList != null) {
            val adapter = FullResultsPageAdapter(childFragmentManager, dataList)
            binding.vpResults.adapter = adapter
            // This is set after the adapter so the index refers to the race list; for example,
            // position 2 opens the third race.
            binding.vpResults.currentItem = position
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(meeting: String?, position: Int): ResultsPagerFragment {
            val model: ResultsPagerModel = ResultsPagerModel.builder()
                .meeting(meeting)
                .position(position)
                .build()
            return ResultsPagerFragment().apply {
                // Fragment arguments are restored when the fragment is re-created, so the meeting
                // and index are not lost.
                arguments = BundleUtils.toBundle(model)
            }
        }
    }
}
