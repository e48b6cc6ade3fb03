/*
 * Carries one ApiServiceHolder11, fixed at construction, as a public final field.
 */
package unnamed;

public final class ApiServiceValueHolder {
    public final ApiServiceHolder11 value;

    public ApiServiceValueHolder(ApiServiceHolder11 value) {
        this.value = value;
    }
}
