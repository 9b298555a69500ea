// Stand-in for the Minecraft host's shapeless recipe builder: the recipe and its unlock advancement as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * No group, count or ingredient quantity can be set here, though Minecraft's builder offers all
 * three.
 */
public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final ResourceLocation result;
    private final JsonArray ingredients = new JsonArray();
    private final JsonObject criteria = new JsonObject();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = BuiltInRegistries.ITEM.getKey(result.asItem());
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        return requires("item", BuiltInRegistries.ITEM.getKey(item.asItem()));
    }

    public ShapelessRecipeBuilder requires(TagKey<Item> tag) {
        return requires("tag", tag.location());
    }

    private ShapelessRecipeBuilder requires(String kind, ResourceLocation id) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id.toString());
        ingredients.add(ingredient);
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    // The id is the result's registry name; the advancement lies under recipes/<category>/.
    public void save(RecipeOutput output) {
        if (criteria.size() == 0) {
            throw new IllegalStateException("No way of obtaining recipe " + result);
        }
        JsonObject resultJson = new JsonObject();
        // Always 1, as no count can be given.
        resultJson.addProperty("count", 1);
        resultJson.addProperty("id", result.toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shapeless");
        recipe.add("ingredients", ingredients);
        recipe.add("result", resultJson);

        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", result.toString());
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        hasTheRecipe.add("conditions", unlocked);
        JsonObject allCriteria = criteria.deepCopy();
        allCriteria.add("has_the_recipe", hasTheRecipe);
        JsonArray anyOf = new JsonArray();
        allCriteria.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(result.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", allCriteria);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);

        ResourceLocation advancementId = ResourceLocation.fromNamespaceAndPath(result.namespace(),
                "recipes/" + category.getFolderName() + "/" + result.path());
        output.accept(result, recipe, advancementId, advancement);
    }
}
