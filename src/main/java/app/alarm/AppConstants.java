/*
 * Holds fixed lookup data: the permission names to request, chosen by platform level, and ordered
 * drawable ids for alarm icons and menu entries.
 */
package app.alarm;

import com.lorvirio.clock.app.R;

public final class AppConstants  {


	/**
	 * The platform check is made once, at class load. On Tiramisu or newer only READ_MEDIA_IMAGES
	 * is requested, and older versions ask for READ_EXTERNAL_STORAGE.
	 */
	public static final String[] storagePermissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ?
			new String[]{android.Manifest.permission.READ_MEDIA_IMAGES} : new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
	public static final String[] cameraPermissions = {android.Manifest.permission.CAMERA};

	public static final int[] iconResIds = new int[]{
			R.drawable.breakfast,
			R.drawable.lunch,
			R.drawable.dinner,
			R.drawable.getup,
			R.drawable.brush_time,
			R.drawable.clothes,
			R.drawable.laundry,
			R.drawable.jim,
			R.drawable.prayer,
			R.drawable.prayer,
			R.drawable.read_book,
			R.drawable.study,
			R.drawable.school,
			R.drawable.shopping,
			R.drawable.water,
			R.drawable.watch_tv,
			R.drawable.work_time,
			R.drawable.work_leave,
			R.drawable.yoga,
			R.drawable.custom
	};
	/**
	 * The order follows the inline labels, so code that picks an entry by position depends on it.
	 */
	public static final int[] menuIconResIds = new int[]{
			R.drawable.baseline_alarm_add,     // add
			R.drawable.ic_rate_us,            // rate us
			R.drawable.baseline_share,  // share
			R.drawable.baseline_apps,   // apps
			R.drawable.baseline_policy  // policy
	};
}
