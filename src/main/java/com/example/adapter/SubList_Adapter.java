/*
 * Shows a list of Item_SubList entries as rows of a list view, each with an image and a name. The
 * constructor keeps the activity, the row layout id and the list, and creates one ImageLoader that
 * every row shares. getView inflates a row only when no recycled view is given and stores a
 * ViewHolder as that row's tag. It then looks up the row's image and text views, applies an asset
 * font and fills both from the item at that position.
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

import com.example.imageloader.ImageLoader;
import com.example.item.Item_SubList;

import figure.cupcke.recipes.R;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {
	private Activity activity;
	private List<Item_SubList> subitemslistCategory;
	private int row;
	private Item_SubList objSublistCategoryBean;
	public ImageLoader imageLoader;

	public SubList_Adapter(Activity act, int resource,
			List<Item_SubList> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.subitemslistCategory = arrayList;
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

		// Skips binding when the list is null or the position is outside it. For example, position
		// 3 of 3 items gives 4 > 3.
		if (subitemslistCategory == null
				|| (position + 1) > subitemslistCategory.size()) {
		} else {

			objSublistCategoryBean = subitemslistCategory.get(position);

			// The views are found by id on every bind, not once at inflation, so the holder's
			// fields are refreshed each time.
			holder.imgv_sublistcategory = view
					.findViewById(R.id.img_subcategory);

			holder.txt_sublistcategory = view
					.findViewById(R.id.text_subcate_imgtitle);

			String fontPathtitle = "fonts/akbar.ttf";

			// The font is loaded from the app's assets on every bind and applied before the title
			// text is set.
			Typeface tftitle = Typeface.createFromAsset(
					activity.getAssets(), fontPathtitle);

			holder.txt_sublistcategory.setTypeface(tftitle);

			imageLoader.DisplayImage("http://static.example/6/images/"
					+ objSublistCategoryBean.getRecipeListImageUrl().toString(),
					holder.imgv_sublistcategory);

			holder.txt_sublistcategory.setText(objSublistCategoryBean
					.getRecipeListName().toString());

		}

		return view;
	}

	public class ViewHolder {
		public TextView txt_sublistcategory;
		public ImageView imgv_sublistcategory;

	}

}
