package com.example.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shows pictures fetched over HTTP in a background thread, kept in memory by url. */
public class ImageLoader {
	private Activity activity;
	private Map<String, Bitmap> memoryCache = new ConcurrentHashMap<String, Bitmap>();
	// The url last asked for each view, so a recycled row never gets a late picture.
	private Map<ImageView, String> imageViews = new WeakHashMap<ImageView, String>();
	/**
	 * At most four fetches run at once; further ones wait in the pool's queue.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(4);

	public ImageLoader(Activity activity) {
		this.activity = activity;
	}

	public void DisplayImage(String url, ImageView imageView) {
		// Recorded before anything else, so a fetch still running for this view's earlier url
		// finds itself stale.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			// The layout's placeholder shows while the picture is on its way.
			imageView.setImageDrawable(null);
			executorService.execute(() -> {
				Bitmap fetched = fetch(url);
				if (fetched != null) {
					// Cached even if the view has moved on, so asking again shows it at once.
					memoryCache.put(url, fetched);
					activity.runOnUiThread(() -> {
						// The view may have been given another url while this one loaded.
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(fetched);
						}
					});
				}
			});
		}
	}

	// Null when the picture can't be had: no host, an HTTP error or bytes that are no image.
	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}

}
