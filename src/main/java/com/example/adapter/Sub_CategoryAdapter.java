/*
 * Shows a list of Item_Sub_Category entries as rows of a list view, each with an image and a name.
 * The constructor stores the activity, the row layout id and the list, and builds one ImageLoader
 * that every row shares. getView reuses a recycled row or inflates a new one with its ViewHolder
 * tag. It then binds the image and the font-styled name of the entry at that position.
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
import com.example.item.Item_Sub_Category;

import figure.cupcke.recipes.R;

import java.util.List;

public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {
	private Activity activity;
	private List<Item_Sub_Category> subitemsCategory;
	private int row;
	private Item_Sub_Category objSubCategoryBean;
	public ImageLoader imageLoader;

	public Sub_CategoryAdapter(Activity act, int resource,
			List<Item_Sub_Category> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.subitemsCategory = arrayList;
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
			// A recycled row already carries the ViewHolder that was set when it was first
			// inflated.
			holder = (ViewHolder) view.getTag();
		}

		// Nothing is bound when the list is null or the position is beyond its size. For example,
		// position 2 with 2 entries gives 3 > 2.
		if (subitemsCategory == null
				|| (position + 1) > subitemsCategory.size()) {
		} else {

			objSubCategoryBean = subitemsCategory.get(position);

			holder.imgv_subcategory = view
					.findViewById(R.id.img_subcategory);

			holder.txt_subcategory = view
					.findViewById(R.id.text_subcate_imgtitle);

			String fontPathtitle = "fonts/akbar.ttf";

			Typeface tftitle = Typeface.createFromAsset(
					activity.getAssets(), fontPathtitle);

			holder.txt_subcategory.setTypeface(tftitle);

			// The sub-category image name is appended to a fixed base address and handed, with the
			// row's image view, to the shared loader.
			imageLoader.DisplayImage("http://static.example/6/images/"
					+ objSubCategoryBean.getSubCategoryImageUrl().toString(),
					holder.imgv_subcategory);

			holder.txt_subcategory.setText(objSubCategoryBean
					.getSubCategoryName().toString());

		}

		return view;
	}

	public class ViewHolder {
		public TextView txt_subcategory;
		public ImageView imgv_subcategory;

	}

}
