package com.example.favorite;

/** A favourite recipe: its name and its picture's name on the image host. */
public class Pojo {
	private String recipeDisName;
	private String recipeImage;

	/**
	 * Stores both values as given; null is neither checked nor replaced.
	 */
	public Pojo(String recipeDisName, String recipeImage) {
		this.recipeDisName = recipeDisName;
		this.recipeImage = recipeImage;
	}

	public String getRecipeDisName() {
		return recipeDisName;
	}

	public String getRecipeImage() {
		return recipeImage;
	}

}
