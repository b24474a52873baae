// Stand-in: ModelPart.
package net.minecraft;

/**
 * Holds only a layer, unlike Minecraft's ModelPart, which holds cuboids and children.
 */
public record class_630(class_5601 layer) {}
