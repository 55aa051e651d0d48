package com.zennotor.vcc.shared.common;

/**
 * Incremental least-squares fit of y = a * x + b.
 */
public class LeastSquaresLinearApproximator
{
  private double sumXY;
  private double sumXX;
  private double sumYY;
  private double sumX;
  private double sumY;
  private double bCoeff;
  private double aCoeff;
  private double aErr;
  private double count;

  public LeastSquaresLinearApproximator() {
    Reinitialize();
  }

  /**
   * Recomputes the slope, intercept and slope error from the running sums. With 0 points
   * everything is zero, and with 1 point the fit is flat at that y.
   */
  private void calculateCoeffs()
  {
    if (count == 0.0)
    {
      aCoeff = 0.0;
      bCoeff = 0.0;
      aErr = 0.0;
      return;
    }
    if (count == 1.0)
    {
      aCoeff = 0.0;
      bCoeff = sumY;
      aErr = 0.0;
      return;
    }
    // denominator is n*Sxx - Sx^2, which is zero when every x is equal; in that case a line cannot be
    // fitted and the result falls back to a flat one.
    double denominator = count * sumXX - sumX * sumX;
    if (denominator != 0.0)
    {
      // Example: the points (0,1), (1,3), (2,5) give n=3, Sx=3, Sy=9, Sxx=5, Sxy=13, so denominator=6,
      // a=(39-27)/6=2 and b=(45-39)/6=1.
      aCoeff = ((count * sumXY - sumX * sumY) / denominator);
      bCoeff = ((sumXX * sumY - sumX * sumXY) / denominator);
      // With exactly two points count-2 is zero, so this divides by zero and yields an infinity or
      // NaN rather than throwing.
      aErr = (count / (count - 2.0) * (sumYY - aCoeff * sumXY - bCoeff * sumY) / denominator);
    }
    else
    {
      aCoeff = 0.0;
      // bCoeff here is the mean of y, just as in the one-point case above.
      bCoeff = sumY / count;
      aErr = 0.0;
    }
  }

  public void Reinitialize()
  {
    sumXY = (sumXX = sumYY = sumX = sumY = count = 0.0);
    calculateCoeffs();
  }

  public void addMeasurement(double measurementX, double measurementY) {
    addMeasurement(measurementX, measurementY, true);
  }

  public double approximateValueAt(double x)
  {
    return x * aCoeff + bCoeff;
  }

  public double getACoefficient()
  {
    return aCoeff;
  }

  public double getBCoefficient()
  {
    return bCoeff;
  }

  /**
   * Uses centred sums, so it is NaN or infinite when every x or every y value is equal.
   */
  public double getCorrelationCoefficient()
  {
    double cXY = count * sumXY - sumX * sumY;
    return cXY * cXY / ((count * sumXX - sumX * sumX) * (count * sumYY - sumY * sumY));
  }

  public double getStdAError()
  {
    return aErr;
  }

  public void removeMeasurement(double measurementX, double measurementY) {
    removeMeasurement(measurementX, measurementY, true);
  }

  /**
   * Passing false only updates the sums and leaves the coefficients stale until a later call
   * recalculates them; this lets a batch of points be added with a single recalculation.
   */
  public void addMeasurement(double measurementX, double measurementY, boolean wasLastMeasurementIncluded)
  {
    count += 1.0;
    sumXY += measurementX * measurementY;
    sumXX += measurementX * measurementX;
    sumYY += measurementY * measurementY;
    sumX += measurementX;
    sumY += measurementY;
    if (wasLastMeasurementIncluded)
      calculateCoeffs();
  }

  /**
   * Only correct for a point that was added earlier with the same values, since nothing is
   * checked; otherwise the sums and count drift, and count can go negative.
   */
  public void removeMeasurement(double measurementX, double measurementY, boolean wasLastMeasurementIncluded)
  {
    count -= 1.0;
    sumXY -= measurementX * measurementY;
    sumXX -= measurementX * measurementX;
    sumYY -= measurementY * measurementY;
    sumX -= measurementX;
    sumY -= measurementY;
    if (wasLastMeasurementIncluded)
      calculateCoeffs();
  }
}
