package com.BeldaRo.MVC3Guide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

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
		activity.onListItemClick(activity.getListView(), null, position, position);
		idle();
	}

	static View row(MVC3Guide activity, int position) {
		return activity.getListAdapter().getView(position, null, activity.getListView());
	}

	static int image(View row, int id) {
		ImageView view = (ImageView) row.findViewById(id);
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
