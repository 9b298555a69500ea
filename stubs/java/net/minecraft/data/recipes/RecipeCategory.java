// Stand-in for the Minecraft host's recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    DECORATIONS;

    public String getFolderName() {
        return name().toLowerCase();
    }
}
