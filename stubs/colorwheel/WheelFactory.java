package colorwheel;

// SKELETON: to be written
public class WheelFactory {
    public enum WheelType { FLOWER, CIRCLE }
}
