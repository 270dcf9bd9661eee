/*
 * Stand-in for the host's API (org.bukkit): an item of a type and a data value (the variant, such as a wool's colour), with
 * its meta.
 */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {

    private final Material type;
    private final short data;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public Material getType() {
        return type;
    }

    public MaterialData getData() {
        return new MaterialData((byte) data);
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    /** The form the stand-in server prints: MATERIAL:data "display name". */
    @Override
    public String toString() {
        return type + ":" + data + " \"" + meta.getDisplayName() + "\"";
    }
}
