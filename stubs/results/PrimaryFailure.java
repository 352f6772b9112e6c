// Stand-in for the failure result a worker's task listener resumes with (kind 0).
package results;

public final class PrimaryFailure extends work.FailureResult {
}
