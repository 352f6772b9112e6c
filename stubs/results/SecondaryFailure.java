// Stand-in for the failure result a worker's task listener resumes with (kind 1).
package results;

public final class SecondaryFailure extends work.FailureResult {
}
