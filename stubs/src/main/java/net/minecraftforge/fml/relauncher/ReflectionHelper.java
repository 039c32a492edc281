// Stand-in for FML's ReflectionHelper: the exceptions of a failed look-up.
package net.minecraftforge.fml.relauncher;

public class ReflectionHelper {
    public static class UnableToFindFieldException extends RuntimeException {
        public UnableToFindFieldException(Exception e) {
            super(e);
        }
    }

    public static class UnableToFindMethodException extends RuntimeException {
        public UnableToFindMethodException(Exception e) {
            super(e);
        }
    }
}
