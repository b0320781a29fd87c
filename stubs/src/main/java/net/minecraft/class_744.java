// Stand-in for Minecraft's Input: the movement keys of the local player.
package net.minecraft;

public class class_744 {
    public float field_3905, field_3907;
    public boolean field_3910, field_3909, field_3908, field_3906, field_3904, field_3903;
}
