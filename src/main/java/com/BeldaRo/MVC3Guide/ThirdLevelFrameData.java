/*
 * Builds the rows of a seven-column frame-data table (move, damage, execution, active, recovery,
 * block advantage, hit advantage) from a list of FrameDataDataSet entries, as an ArrayAdapter for
 * a list view. getView copies one entry's text into the row's cells and then styles the row. The
 * first two positions get a fixed dark-gray look. From position 2 on, the styling comes from the
 * row's own move text: rows reading "MOVE" become headers, and other rows alternate gray and white
 * by the parity of their position.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class ThirdLevelFrameData extends ArrayAdapter {

	/**
	 * Activity used in getView to get the LayoutInflater that builds new rows.
	 */
	Activity context;
	String currentCharacterName;
	String currentUserSelection;
	/**
	 * Backing list for the rows; the same list is handed to the superclass, so the row count the
	 * adapter reports follows this list.
	 */
	List<FrameDataDataSet> parsedFrameDataSet;
	/**
	 * Created once when the class loads and shared by every adapter instance; used for all rows
	 * that are not headers.
	 */
	static Typeface normalTypeface = Typeface.create(Typeface.DEFAULT,
			Typeface.NORMAL);
	/**
	 * Shared bold typeface; only header rows use it.
	 */
	static Typeface boldTypeface = Typeface.create(Typeface.DEFAULT,
			Typeface.BOLD);

	ThirdLevelFrameData(Activity context, String currentCharacterName,
			String currentUserSelection,
			List<FrameDataDataSet> parsedFrameDataSet) {
		// The layout id given to the superclass is not the one getView inflates, because getView
		// builds every row itself from framedatacell.
		super(context, R.layout.row, parsedFrameDataSet);
		this.context = context;
		this.currentCharacterName = currentCharacterName;
		this.currentUserSelection = currentUserSelection;
		this.parsedFrameDataSet = parsedFrameDataSet;
	}

	public void setThirdMenu(ImageView v, int position) {
	}

	/**
	 * Returns the view for one position, reusing convertView when the list supplies one. The text
	 * is filled first and the styling second, because the header test later reads the move text
	 * back out of the cell it just set.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;

		// A view is inflated only when there is none to reuse. A reused view still carries the
		// colours, size, typeface and gravity of whatever row it showed before, so each styling
		// branch below sets these properties again for that view.
		if (v == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			v = inflator.inflate(R.layout.framedatacell, null);
		}

		// Each cell is looked up by id on every call rather than cached, so the same lookups work
		// on both new and reused views.
		TextView frameMove = ((TextView) v.findViewById(R.id.frameMove));
		// position must be a valid index into parsedFrameDataSet; the list view derives it from
		// the count, which comes from the same list.
		frameMove.setText(parsedFrameDataSet.get(position).getMove());

		TextView frameDamage = ((TextView) v.findViewById(R.id.damage));
		frameDamage.setText(parsedFrameDataSet.get(position).getDamage());

		TextView frameExecution = ((TextView) v
				.findViewById(R.id.frameExecution));
		frameExecution
				.setText(parsedFrameDataSet.get(position).getExecution());

		TextView frameActive = ((TextView) v.findViewById(R.id.frameActive));
		frameActive.setText(parsedFrameDataSet.get(position).getActive());

		TextView frameRecovery = ((TextView) v.findViewById(R.id.frameRecovery));
		frameRecovery
				.setText(parsedFrameDataSet.get(position).getRecovery());

		TextView frameBlockAdvantage = ((TextView) v
				.findViewById(R.id.frameBlockAdvantage));
		frameBlockAdvantage.setText(parsedFrameDataSet.get(position)
				.getBlockAdvantage());

		TextView frameHitAdvantage = ((TextView) v
				.findViewById(R.id.frameHitAdvantage));
		frameHitAdvantage.setText(parsedFrameDataSet.get(position)
				.getHitAdvantage());

		// Positions 0 and 1 always get a dark-gray background with white, normal-weight text,
		// whatever their content. They never reach the "MOVE" header test below.
		if (position < 2) {

			frameMove.setBackgroundColor(getContext().getResources().getColor(
					(R.color.darkgray)));
			frameDamage.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));
			frameExecution.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));
			frameRecovery.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));
			frameActive.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));
			frameBlockAdvantage.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));
			frameHitAdvantage.setBackgroundColor(getContext().getResources()
					.getColor((R.color.darkgray)));

			frameMove.setTextColor(getContext().getResources().getColor(
					(R.color.white)));
			frameDamage.setTextColor(getContext().getResources().getColor(
					(R.color.white)));
			frameExecution.setTextColor(getContext().getResources().getColor(
					(R.color.white)));
			frameRecovery.setTextColor(getContext().getResources().getColor(
					(R.color.white)));
			frameActive.setTextColor(getContext().getResources().getColor(
					(R.color.white)));
			frameBlockAdvantage.setTextColor(getContext().getResources()
					.getColor((R.color.white)));
			frameHitAdvantage.setTextColor(getContext().getResources()
					.getColor((R.color.white)));

			// Resets the weight to normal, because a reused view may have been a bold header row.
			frameMove.setTypeface(normalTypeface);
			frameDamage.setTypeface(normalTypeface);
			frameExecution.setTypeface(normalTypeface);
			frameRecovery.setTypeface(normalTypeface);
			frameActive.setTypeface(normalTypeface);
			frameBlockAdvantage.setTypeface(normalTypeface);
			frameHitAdvantage.setTypeface(normalTypeface);

			// Row 0 and row 1 share colours but differ in alignment. Row 0 sets gravity on only
			// four cells (damage, execution, active and recovery). The move, block-advantage and
			// hit-advantage cells keep whatever gravity the view already holds.
			if (position == 0) {
				frameDamage.setGravity(Gravity.RIGHT);
				frameExecution.setGravity(Gravity.LEFT);
				frameActive.setGravity(Gravity.RIGHT);
				frameRecovery.setGravity(Gravity.LEFT);

				// setTextSize with a bare number uses scaled pixels, so 12 here means 12sp. That
				// value is the same size the body rows below use.
				frameDamage.setTextSize(12);
				frameExecution.setTextSize(12);
				frameMove.setTextSize(12);
				frameRecovery.setTextSize(12);
				frameActive.setTextSize(12);
				frameBlockAdvantage.setTextSize(12);
				frameHitAdvantage.setTextSize(12);

			} else {
				// Row 1 sets gravity on all seven cells, with move, execution, active, recovery
				// and hit advantage on the left and damage and block advantage on the right.
				frameMove.setGravity(Gravity.LEFT);
				frameDamage.setGravity(Gravity.RIGHT);
				frameExecution.setGravity(Gravity.LEFT);
				frameActive.setGravity(Gravity.LEFT);
				frameRecovery.setGravity(Gravity.LEFT);
				frameBlockAdvantage.setGravity(Gravity.RIGHT);
				frameHitAdvantage.setGravity(Gravity.LEFT);

				frameDamage.setTextSize(12);
				frameExecution.setTextSize(12);
				frameMove.setTextSize(12);
				frameRecovery.setTextSize(12);
				frameActive.setTextSize(12);
				frameHitAdvantage.setTextSize(12);
				frameBlockAdvantage.setTextSize(12);

			}

		} else {

			// From position 2 on, any row whose move text equals "MOVE" is drawn as a header:
			// black background, white bold 18sp, centred. The comparison is case-sensitive.
			if (frameMove.getText().toString().equals("MOVE")) {
				// Header styling: a black background behind white text. This is the inverse of the
				// body rows, which use black text.
				frameMove.setBackgroundColor(getContext().getResources()
						.getColor((R.color.black)));
				frameDamage.setBackgroundColor(getContext().getResources()
						.getColor((R.color.black)));
				frameExecution.setBackgroundColor(getContext().getResources()
						.getColor((R.color.black)));
				frameRecovery.setBackgroundColor(getContext().getResources()
						.getColor((R.color.black)));
				frameActive.setBackgroundColor(getContext().getResources()
						.getColor((R.color.black)));
				frameBlockAdvantage.setBackgroundColor(getContext()
						.getResources().getColor((R.color.black)));
				frameHitAdvantage.setBackgroundColor(getContext()
						.getResources().getColor((R.color.black)));

				frameMove.setTextColor(getContext().getResources().getColor(
						(R.color.white)));
				frameDamage.setTextColor(getContext().getResources().getColor(
						(R.color.white)));
				frameExecution.setTextColor(getContext().getResources()
						.getColor((R.color.white)));
				frameRecovery.setTextColor(getContext().getResources()
						.getColor((R.color.white)));
				frameActive.setTextColor(getContext().getResources().getColor(
						(R.color.white)));
				frameBlockAdvantage.setTextColor(getContext().getResources()
						.getColor((R.color.white)));
				frameHitAdvantage.setTextColor(getContext().getResources()
						.getColor((R.color.white)));

				// Headers use 18sp, larger than the 12sp used everywhere else. A reused header
				// view is set back to 12sp by the body-row branches.
				frameExecution.setTextSize(18);
				frameDamage.setTextSize(18);
				frameMove.setTextSize(18);
				frameRecovery.setTextSize(18);
				frameActive.setTextSize(18);
				frameBlockAdvantage.setTextSize(18);
				frameHitAdvantage.setTextSize(18);

				// Bold is set only here. Every other branch sets normalTypeface, so no row that is
				// not a header keeps bold from a recycled view.
				frameMove.setTypeface(boldTypeface);
				frameDamage.setTypeface(boldTypeface);
				frameExecution.setTypeface(boldTypeface);
				frameRecovery.setTypeface(boldTypeface);
				frameActive.setTypeface(boldTypeface);
				frameBlockAdvantage.setTypeface(boldTypeface);
				frameHitAdvantage.setTypeface(boldTypeface);

				// Every cell of a header row is centred, unlike the left/right mix of row 1.
				frameMove.setGravity(Gravity.CENTER);
				frameDamage.setGravity(Gravity.CENTER);
				frameExecution.setGravity(Gravity.CENTER);
				frameRecovery.setGravity(Gravity.CENTER);
				frameActive.setGravity(Gravity.CENTER);
				frameBlockAdvantage.setGravity(Gravity.CENTER);
				frameHitAdvantage.setGravity(Gravity.CENTER);
			} else {
				// Stripes follow the absolute position, not a count of data rows. For example,
				// position 4 gives 4 % 2 == 0, so it is gray, and position 5 gives 1, so it is
				// white. A header row in between does not shift the pattern: positions 6, 7 and 8
				// are gray, header and gray.
				if (position % 2 == 0) {

					// Even positions get a gray background with black text.
					frameMove.setBackgroundColor(getContext().getResources()
							.getColor((R.color.gray)));
					frameDamage.setBackgroundColor(getContext().getResources()
							.getColor((R.color.gray)));
					frameExecution.setBackgroundColor(getContext()
							.getResources().getColor((R.color.gray)));
					frameRecovery.setBackgroundColor(getContext().getResources()
							.getColor((R.color.gray)));
					frameActive.setBackgroundColor(getContext().getResources()
							.getColor((R.color.gray)));
					frameBlockAdvantage.setBackgroundColor(getContext()
							.getResources().getColor((R.color.gray)));
					frameHitAdvantage.setBackgroundColor(getContext()
							.getResources().getColor((R.color.gray)));

					frameMove.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameDamage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameExecution.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameRecovery.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameActive.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameBlockAdvantage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameHitAdvantage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));

					// Every body row sets all seven sizes and typefaces. This clears a reused
					// header view's 18sp bold styling.
					frameExecution.setTextSize(12);
					frameDamage.setTextSize(12);
					frameMove.setTextSize(12);
					frameRecovery.setTextSize(12);
					frameActive.setTextSize(12);
					frameBlockAdvantage.setTextSize(12);
					frameHitAdvantage.setTextSize(12);

					frameMove.setTypeface(normalTypeface);
					frameDamage.setTypeface(normalTypeface);
					frameExecution.setTypeface(normalTypeface);
					frameRecovery.setTypeface(normalTypeface);
					frameActive.setTypeface(normalTypeface);
					frameBlockAdvantage.setTypeface(normalTypeface);
					frameHitAdvantage.setTypeface(normalTypeface);

					// Body cells are all centred, which overrides any left or right gravity left
					// on a view that was recycled from row 0 or row 1.
					frameMove.setGravity(Gravity.CENTER);
					frameDamage.setGravity(Gravity.CENTER);
					frameExecution.setGravity(Gravity.CENTER);
					frameRecovery.setGravity(Gravity.CENTER);
					frameActive.setGravity(Gravity.CENTER);
					frameBlockAdvantage.setGravity(Gravity.CENTER);
					frameHitAdvantage.setGravity(Gravity.CENTER);
				} else {
					// Odd positions get a white background. Apart from the background colour, this
					// branch repeats the gray branch property for property.
					frameMove.setBackgroundColor(getContext().getResources()
							.getColor((R.color.white)));
					frameDamage.setBackgroundColor(getContext().getResources()
							.getColor((R.color.white)));
					frameExecution.setBackgroundColor(getContext()
							.getResources().getColor((R.color.white)));
					frameRecovery.setBackgroundColor(getContext().getResources()
							.getColor((R.color.white)));
					frameActive.setBackgroundColor(getContext().getResources()
							.getColor((R.color.white)));
					frameBlockAdvantage.setBackgroundColor(getContext()
							.getResources().getColor((R.color.white)));
					frameHitAdvantage.setBackgroundColor(getContext()
							.getResources().getColor((R.color.white)));

					frameMove.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameDamage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameExecution.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameRecovery.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameActive.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameBlockAdvantage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));
					frameHitAdvantage.setTextColor(getContext().getResources()
							.getColor((R.color.black)));

					frameExecution.setTextSize(12);
					frameDamage.setTextSize(12);
					frameMove.setTextSize(12);
					frameRecovery.setTextSize(12);
					frameActive.setTextSize(12);
					frameBlockAdvantage.setTextSize(12);
					frameHitAdvantage.setTextSize(12);

					frameMove.setTypeface(normalTypeface);
					frameDamage.setTypeface(normalTypeface);
					frameExecution.setTypeface(normalTypeface);
					frameRecovery.setTypeface(normalTypeface);
					frameActive.setTypeface(normalTypeface);
					frameBlockAdvantage.setTypeface(normalTypeface);
					frameHitAdvantage.setTypeface(normalTypeface);

					frameMove.setGravity(Gravity.CENTER);
					frameDamage.setGravity(Gravity.CENTER);
					frameExecution.setGravity(Gravity.CENTER);
					frameRecovery.setGravity(Gravity.CENTER);
					frameActive.setGravity(Gravity.CENTER);
					frameBlockAdvantage.setGravity(Gravity.CENTER);
					frameHitAdvantage.setGravity(Gravity.CENTER);
				}
			}
		}
		// The clickable flag on the returned row is cleared on every call, so it is set for both
		// new and reused views.
		v.setClickable(false);
		return v;
	}

}
