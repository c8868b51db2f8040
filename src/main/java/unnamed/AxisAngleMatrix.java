package unnamed;

/**
 * Converts a rotation vector, whose direction is the axis and whose length is the angle in
 * radians, into a rotation matrix using Rodrigues' formula.
 */
public final class AxisAngleMatrix {
    public static void toMatrix(Vector3 axisAngle, Matrix3 matrix3) {
        double xform0;
        double xform1;
        double dotprod = Vector3.dot(axisAngle, axisAngle);
        double length = Math.sqrt(dotprod);
        // Near zero angle, sin(t)/t and (1-cos t)/t² are replaced by Taylor series to avoid
        // dividing by a tiny length: 1 - t²/6 and 1/2 - t²/24.
        if (dotprod < 1.0E-8d) {
            xform0 = 1.0d - (0.1666666716337204d * dotprod);
            xform1 = 0.5d;
        } else if (dotprod < 1.0E-6d) {
            xform1 = 0.5d - (0.0416666679084301d * dotprod);
            double d = 0.1666666716337204d * dotprod;
            xform0 = 1.0d - (d * (1.0d - d));
        } else {
            double inv = 1.0d / length;
            xform0 = Math.sin(length) * inv;
            xform1 = inv * inv * (1.0d - Math.cos(length));
        }
        fillMatrix(axisAngle, xform0, xform1, matrix3);
    }

    private static void fillMatrix(Vector3 axisAngle, double xform0, double xform1, Matrix3 matrix3) {
        double xsqr = axisAngle.x * axisAngle.x;
        double ysqr = axisAngle.y * axisAngle.y;
        double zsqr = axisAngle.z * axisAngle.z;
        // Diagonal terms: 1 - (sum of the other two squared components) times xform1; the rest add
        // xform0 times the skew-symmetric axis term and xform1 times the outer product.
        matrix3.set(0, 0, 1.0d - ((ysqr + zsqr) * xform1));
        matrix3.set(1, 1, 1.0d - ((zsqr + xsqr) * xform1));
        matrix3.set(2, 2, 1.0d - ((xsqr + ysqr) * xform1));
        double tmp1 = axisAngle.z * xform0;
        double tmp2 = (axisAngle.x * axisAngle.y) * xform1;
        matrix3.set(0, 1, tmp2 - tmp1);
        matrix3.set(1, 0, tmp2 + tmp1);
        double tmp12 = axisAngle.y * xform0;
        double tmp22 = (axisAngle.x * axisAngle.z) * xform1;
        matrix3.set(0, 2, tmp22 + tmp12);
        matrix3.set(2, 0, tmp22 - tmp12);
        double tmp13 = axisAngle.x * xform0;
        double tmp23 = (axisAngle.y * axisAngle.z) * xform1;
        matrix3.set(1, 2, tmp23 - tmp13);
        matrix3.set(2, 1, tmp23 + tmp13);
    }
}
