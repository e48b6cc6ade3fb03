package unnamed;

public final class ValueHolder {
    public final ApiServiceHolder11 value;

    public ValueHolder(ApiServiceHolder11 value) {
        this.value = value;
    }
}
