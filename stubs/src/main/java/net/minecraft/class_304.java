// Stand-in for the game's key binding: counts presses and hands them out one at a time.
package net.minecraft;

public class class_304 {
    private int presses;

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
