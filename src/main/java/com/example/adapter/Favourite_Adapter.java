/*
 * Shows a list of favourite Pojo records as rows of a list view, each with an image and a title.
 * The constructor keeps the activity, the row layout id and the list, and creates one ImageLoader
 * that every row shares. getView reuses a recycled row when one is passed in, tags a new
 * ViewHolder onto each freshly inflated row, and then fills that row from the record at the
 * requested position.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;

import figure.cupcke.recipes.R;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo> {
	private Activity activity;
	private List<Pojo> pojoitem;
	private int row;
	/**
	 * Holds the record from the latest getView call and is overwritten on each row that gets
	 * filled.
	 */
	private Pojo objPojoBean;
	public ImageLoader imageLoader;

	public Favourite_Adapter(Activity act, int resource, List<Pojo> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.pojoitem = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {

		View view = convertview;
		ViewHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);
			holder = new ViewHolder();
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// A null list or an index past the end leaves the row as it was. For example, position 5
		// in a list of 5 items gives 6 > 5, so nothing is bound.
		if (pojoitem == null || (position + 1) > pojoitem.size()) {
		} else {

			objPojoBean = pojoitem.get(position);

			holder.imgv_favo = view.findViewById(R.id.picture_fav);

			holder.txt_imgtitlr_favo = view
					.findViewById(R.id.text_sub_imgtitle_fav);

			String fontPathtitle = "fonts/akbar.ttf";

			Typeface tftitle = Typeface.createFromAsset(
					activity.getAssets(), fontPathtitle);

			holder.txt_imgtitlr_favo.setTypeface(tftitle);

			// The record's image name is appended to a fixed base address and passed to the shared
			// loader together with the row's image view.
			imageLoader.DisplayImage("http://static.example/6/images/"
					+ objPojoBean.getRecipeImage().toString(),
					holder.imgv_favo);

			holder.txt_imgtitlr_favo.setText(objPojoBean
					.getRecipeDisName().toString());

		}

		return view;
	}

	public class ViewHolder {
		public TextView txt_imgtitlr_favo;
		public ImageView imgv_favo;

	}

}
