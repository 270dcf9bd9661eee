/*
 * Stand-in for the host's API (org.bukkit): an item's data value as a byte.
 */
package org.bukkit.material;

public class MaterialData {

    private final byte data;

    public MaterialData(byte data) {
        this.data = data;
    }

    public byte getData() {
        return data;
    }
}
