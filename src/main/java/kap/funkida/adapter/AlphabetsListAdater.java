/*
 * Shows a grid of alphabet pictures, one cell per file name in the array, loaded from the app's
 * assets folder through Universal Image Loader. The constructor sets up the loader, display
 * options, spin animation and a centred square size once, and getView and showDialog both reuse
 * them. Each cell stores its position as the image's tag, and tapping the cell reads that tag back
 * to open showDialog. The dialog shows the same picture enlarged and spinning, and asks the host
 * activity to speak the letter, so the activity passed in must be an Alphabets instance or the
 * cast fails.
 */
package kap.funkida.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;

import kap.funkida.Alphabets;
import kap.funkida.R;
import kap.funkida.customwidget.SquareImageView;

public class AlphabetsListAdater extends BaseAdapter {

	Activity activity;

	String[] alphabetList;
	/**
	 * Static, so every adapter instance shares it; each constructor call replaces it with an
	 * inflater from its own activity.
	 */
	private static LayoutInflater inflater = null;
	ImageLoader imageLoader;
	DisplayImageOptions Options;
	Animation animSpin;

	RelativeLayout.LayoutParams lp;

	public AlphabetsListAdater(Activity activity, String[] alphabetList) {
		this.activity = activity;
		this.alphabetList = alphabetList;

		imageLoader = ImageLoader.getInstance();
		// Configures the loader singleton with defaults derived from the activity before any
		// displayImage call.
		imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
		// Resetting the view before loading keeps a recycled cell from showing its previous letter
		// while the new one loads; RGB_565 uses two bytes per pixel instead of four.
		Options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).resetViewBeforeLoading(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.extraForDownloader(Collections.singletonMap("User-Agent", ""))
				.considerExifParams(true).delayBeforeLoading(0)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		animSpin = AnimationUtils.loadAnimation(activity, R.anim.custom_anim);

		// Two thirds of the screen width, for example 1080 px wide gives a 720 by 720 popup image.
		int size = (int) (getDeviceWidth() / 1.5);
		lp = new RelativeLayout.LayoutParams(size, size);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return alphabetList.length;
	}

	public Object getItem(int position) {
		// Returns the position itself, not the file name.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		final ViewHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.item_grid_alphabet, null);
			holder = new ViewHolder();
			holder.item_img_alphabet = (SquareImageView) vi
					.findViewById(R.id.item_img_alphabet);
			vi.setTag(holder);
		} else
			holder = (ViewHolder) vi.getTag();

		imageLoader.displayImage("assets://alphabets/" + alphabetList[position],
				holder.item_img_alphabet, Options);
		// The click listener only receives the cell view, so the position is kept here to know
		// which letter was tapped; rebinding a recycled cell overwrites it.
		holder.item_img_alphabet.setTag(position);

		vi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImageView item_img_alphabet = (ImageView) v
						.findViewById(R.id.item_img_alphabet);

				// The tag is an Integer, turned back into an int through its string form.
				showDialog(Integer.parseInt(item_img_alphabet.getTag()
						.toString()));
			}
		});

		return vi;
	}

	public void showDialog(final int index) {
		final Dialog popup_alphabet = new Dialog(activity);
		popup_alphabet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popup_alphabet.setContentView(R.layout.popup_alphabet);
		popup_alphabet.setCanceledOnTouchOutside(true);
		popup_alphabet.setCancelable(true);

		final SquareImageView img_popup_alphabet = (SquareImageView) popup_alphabet
				.findViewById(R.id.img_popup_alphabet);
		ImageButton btn_popup_close = (ImageButton) popup_alphabet
				.findViewById(R.id.btn_popup_close);

		// The popup loads the same asset path as the grid cell; the speak call below gets a
		// 1-based number, so index 0 becomes 1.
		imageLoader.displayImage("assets://alphabets/" + alphabetList[index],
				img_popup_alphabet, Options);

		((Alphabets) activity).speakAplhabet(index + 1);
		img_popup_alphabet.startAnimation(animSpin);
		// The same layout params object is reused by every popup.
		img_popup_alphabet.setLayoutParams(lp);

		btn_popup_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popup_alphabet.dismiss();
			}
		});

		// A transparent window background leaves only the popup layout visible.
		popup_alphabet.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		popup_alphabet.show();
	}

	public int getDeviceWidth() {
		WindowManager wm = activity.getWindowManager();
		Point size = new Point();
		// Display.getSize exists from Honeycomb on; older versions fall back to getWidth.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			wm.getDefaultDisplay().getSize(size);
			return size.x;
		} else {
			return wm.getDefaultDisplay().getWidth();
		}
	}

	/**
	 * Caches the image view lookup so recycled cells skip findViewById.
	 */
	public class ViewHolder {
		SquareImageView item_img_alphabet;
	}
}
