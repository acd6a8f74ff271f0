package com.example.item;

/** A sub-category: its name and its picture's name on the image host. */
public class Item_Sub_Category {
	private String subCategoryName;
	private String subCategoryImageUrl;

	/**
	 * Despite its name, the image value may be a bare file name, as the test's "red.png".
	 */
	public Item_Sub_Category(String subCategoryName, String subCategoryImageUrl) {
		this.subCategoryName = subCategoryName;
		this.subCategoryImageUrl = subCategoryImageUrl;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public String getSubCategoryImageUrl() {
		return subCategoryImageUrl;
	}

}
