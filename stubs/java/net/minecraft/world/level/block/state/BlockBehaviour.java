// Stand-in for the Minecraft host's block behaviour: the properties a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public class BlockBehaviour {
    public static class Properties {
        private boolean occlusion = true;
        private float destroyTime;
        private float explosionResistance;
        /**
         * Null until set, where Minecraft starts with the stone sound.
         */
        private SoundType sound;

        public static Properties of() {
            return new Properties();
        }

        public Properties noOcclusion() {
            occlusion = false;
            return this;
        }

        public Properties destroyTime(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties explosionResistance(float explosionResistance) {
            // Negatives are kept; Minecraft's setter raises them to 0.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties sound(SoundType sound) {
            this.sound = sound;
            return this;
        }

        @Override
        public String toString() {
            return (occlusion ? "" : "noOcclusion, ") + "destroyTime " + destroyTime
                    + ", explosionResistance " + explosionResistance + ", sound " + sound;
        }
    }
}
