/*
 * Tests the three list adapters and ImageLoader under Robolectric. Picture requests go through a
 * local HTTP server, set as the proxy, that serves files from stubs/images by the last part of the
 * path. Each row test checks the title text, the font and the picture's width and height, waiting
 * while background fetches post back to the main looper. The distinct sizes of the image files
 * show which picture a view got.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.item.Item_SubList;
import com.example.item.Item_Sub_Category;

import figure.cupcke.recipes.R;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	private static final String HOST = "http://static.example/6/images/";
	private Activity activity = Robolectric.setupActivity(Activity.class);
	private ListView parent = new ListView(activity);

	@BeforeClass
	public static void startImageHost() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back from the bound
		// address.
		int port = ImageServer.start(0, Paths.get("stubs/images")).getAddress().getPort();
		// HttpURLConnection reads these proxy properties, so requests for HOST never need its name
		// resolved. They must be set before any fetch runs.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	// Runs the main looper until the view shows a picture this wide, for 5 s at most.
	private static Bitmap awaitPicture(ImageView view, int width) throws Exception {
		// 250 rounds of 20 ms give the 5 s limit. The loop matches the width, not just any
		// picture, because a view can still show an earlier one.
		for (int i = 0; i < 250 && (picture(view) == null || picture(view).getWidth() != width); i++) {
			// Idling runs the runOnUiThread tasks posted by ImageLoader's worker threads.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return picture(view);
	}

	private static Bitmap picture(ImageView view) {
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private void assertRow(View row, int titleId, String title, int pictureId, int width,
			int height) throws Exception {
		TextView text = row.findViewById(titleId);
		assertEquals(title, text.getText().toString());
		assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/akbar.ttf"),
				text.getTypeface());
		// Height is checked after the width matched, so both sizes must agree, e.g. 40 by 30 for
		// red.png.
		assertEquals(height, awaitPicture(row.findViewById(pictureId), width).getHeight());
	}

	@Test
	public void favouriteRowShowsRecipe() throws Exception {
		assertRow(new Favourite_Adapter(activity, R.layout.row_favourite, Arrays.asList(
				new Pojo("Lemon cake", "red.png"), new Pojo("Scones", "blue.png")))
				.getView(0, null, parent), R.id.text_sub_imgtitle_fav, "Lemon cake",
				R.id.picture_fav, 40, 30);
	}

	@Test
	public void subCategoryRowShowsSubCategory() throws Exception {
		// Position 1 picks the second item, "Breads" with green.png.
		assertRow(new Sub_CategoryAdapter(activity, R.layout.row_subcategory, Arrays.asList(
				new Item_Sub_Category("Cakes", "red.png"), new Item_Sub_Category("Breads",
						"green.png"))).getView(1, null, parent), R.id.text_subcate_imgtitle,
				"Breads", R.id.img_subcategory, 24, 24);
	}

	@Test
	public void subListRowShowsRecipe() throws Exception {
		SubList_Adapter adapter = new SubList_Adapter(activity, R.layout.row_subcategory,
				Arrays.asList(new Item_SubList("Sponge", "blue.png"), new Item_SubList("Muffins",
						"red.png")));
		assertRow(adapter.getView(0, null, parent), R.id.text_subcate_imgtitle, "Sponge",
				R.id.img_subcategory, 16, 48);
		// Past the end, the row is given back unfilled.
		View row = adapter.getView(2, null, parent);
		// Position 2 is past the end of a two-item list.
		assertEquals("", ((TextView) row.findViewById(R.id.text_subcate_imgtitle)).getText()
				.toString());
		assertNull(((ImageView) row.findViewById(R.id.img_subcategory)).getDrawable());
	}

	// ImageLoader: a failed fetch, a recycled row and the memory cache.

	@Test
	public void missingPictureLeavesPlaceholder() throws Exception {
		ImageView view = new ImageView(activity);
		new ImageLoader(activity).DisplayImage(HOST + "missing.png", view);
		// The server answers 404 for this file, so fetch gives null and nothing is shown. The wait
		// runs its full 5 s.
		assertNull(awaitPicture(view, 40));
	}

	@Test
	public void recycledRowShowsItsOwnPictureOnly() throws Exception {
		ImageLoader imageLoader = new ImageLoader(activity);
		ImageView view = new ImageView(activity);
		imageLoader.DisplayImage(HOST + "blue.png", view);
		awaitPicture(view, 16);
		// A new url clears the view at once and becomes the view's current url.
		imageLoader.DisplayImage(HOST + "red.png", view);
		assertNull(view.getDrawable());
		imageLoader.DisplayImage(HOST + "blue.png", view);
		// blue.png is now in the memory cache, so it is set without the looper. The view's url is
		// blue again, so red's answer fails the url check.
		assertEquals(16, picture(view).getWidth()); // fetched already: shown before the looper runs
		assertEquals(16, awaitPicture(view, 40).getWidth()); // red's late answer is not shown
	}

}
