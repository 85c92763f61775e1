package watch.horseraces.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

object PackageManagerHelper {

    /**
     * The installed version code of this app, or 0 when the package manager cannot tell.
     */
    fun getVersion(context: Context): Int = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
