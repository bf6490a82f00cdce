/* Stand-in for the component runtime's aggregation types, written from this plug-in's calls. */
package oracle.dss.util.transform.total;

/**
 * How duplicate values are aggregated.
 */
public enum AggType { SUM, AVERAGE, COUNT, MAX, MIN }
