package com.example.item;

/** A recipe of a sub-category: its name and its picture's name on the image host. */
public class Item_SubList {
	private String recipeListName;
	private String recipeListImageUrl;

	/**
	 * The test passes a bare file name here, such as "blue.png", not a full url.
	 */
	public Item_SubList(String recipeListName, String recipeListImageUrl) {
		this.recipeListName = recipeListName;
		this.recipeListImageUrl = recipeListImageUrl;
	}

	public String getRecipeListName() {
		return recipeListName;
	}

	public String getRecipeListImageUrl() {
		return recipeListImageUrl;
	}

}
