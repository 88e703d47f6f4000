// Stands in for the colour-picker library's wheel factory (colorwheel.WheelFactory): only the wheel
// types that the colour dialog is built with.
package colorwheel;

public class WheelFactory {
    public enum WheelType { FLOWER }
}
