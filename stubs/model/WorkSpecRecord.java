// Stand-in for androidx.work.impl.model.WorkSpec under a second invented name.
package model;

public class WorkSpecRecord extends spec.WorkSpecification {
}
