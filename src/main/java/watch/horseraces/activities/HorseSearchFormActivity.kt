package watch.horseraces.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.fragment.HorseFormFragment

/**
 * The form of one horse found by search or named in an article: [HorseFormFragment] for the horse
 * id, with no race.
 */
@AndroidEntryPoint
class HorseSearchFormActivity : Hilt_HorseSearchFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostInContainer(getString(R.string.title_horse_form), savedInstanceState) {
            // The fragment dismisses its shared progress dialog once the horse has loaded.
            HorseFormFragment.progressDialog =
                ProgressDialog.show(this, "", getString(R.string.loading_horse_form), true, true)
            HorseFormFragment.newInstance(intent.getStringExtra(HorseFormFragment.HORSE_ID_ARG), null)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context?, horseId: String?) {
            context?.startActivity(
                Intent(context, HorseSearchFormActivity::class.java)
                    .putExtra(HorseFormFragment.HORSE_ID_ARG, horseId)
            )
        }
    }
}
