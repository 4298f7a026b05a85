/*
 * Test helpers that drive MVC3Guide directly. Each tap or back calls the activity's own handler
 * and then drains the main looper, so posted work and dialogs settle before any assertion. Rows
 * are built fresh by asking the current adapter for a view with no recycled row.
 */
package com.BeldaRo.MVC3Guide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Drives MVC3Guide as a user would: launched by the host, rows tapped, rows drawn. */
final class Screens {

	static MVC3Guide launch() {
		MVC3Guide activity = Robolectric.buildActivity(MVC3Guide.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(MVC3Guide activity, int position) {
		// The position is passed as both the position and the id, with no clicked view.
		activity.onListItemClick(activity.getListView(), null, position, position);
		idle();
	}

	static void back(MVC3Guide activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static View row(MVC3Guide activity, int position) {
		return activity.getListAdapter().getView(position, null, activity.getListView());
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int image(View row, int id) {
		Drawable drawable = ((ImageView) row.findViewById(id)).getDrawable();
		// a slot cleared with setImageBitmap(null) holds a drawable without a bitmap
		if (drawable == null || drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() == null) {
			return 0;
		}
		// Returns the resource id the drawable was loaded from, so tests compare it with
		// R.drawable constants.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
