// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * A query over the rows of one model class, or over the rows of earlier results. Conditions join
 * with AND unless or() stands between them; AND binds tighter than OR, and beginGroup/endGroup
 * bracket. The results it finds follow later writes, as Realm's live results do.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Supplier<List<Long>> source;

    // The condition being built: finished OR terms, the current AND term, and the enclosing
    // groups.
    private List<Predicate<Long>> orTerms = new ArrayList<>();
    private Predicate<Long> andTerm;
    private final List<Object[]> groups = new ArrayList<>();
    private Comparator<Long> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<Long>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.source = source != null ? source : table::getObjectKeys;
    }

    private long column(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + table.getClassName() + "'.");
        }
        return columnKey;
    }

    /**
     * The cell as a comparable value: numbers as Long or Double, a list as its size, null for an
     * empty cell.
     */
    private Object value(long objectKey, long columnKey) {
        RealmFieldType type = table.getColumnType(columnKey);
        boolean list = type == RealmFieldType.LIST || type.name().endsWith("_LIST");
        return !list && table.getUncheckedRow(objectKey).isNull(columnKey) ? null : cell(objectKey, columnKey);
    }

    private Object cell(long objectKey, long columnKey) {
        io.realm.internal.UncheckedRow row = table.getUncheckedRow(objectKey);
        switch (table.getColumnType(columnKey)) {
            case INTEGER: return row.getLong(columnKey);
            case BOOLEAN: return row.getBoolean(columnKey);
            case FLOAT: return (double) row.getFloat(columnKey);
            case DOUBLE: return row.getDouble(columnKey);
            case STRING: return row.getString(columnKey);
            case DATE: return row.getDate(columnKey);
            case LIST: return row.getModelList(columnKey).size();
            default: return row.getValueList(columnKey, null).size();
        }
    }

    private RealmQuery<E> add(Predicate<Long> condition) {
        andTerm = andTerm == null ? condition : andTerm.and(condition);
        return this;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        long columnKey = column(fieldName);
        return add(objectKey -> test.test(value(objectKey, columnKey)));
    }

    private Predicate<Long> built() {
        Predicate<Long> condition = andTerm;
        for (Predicate<Long> term : orTerms) {
            condition = condition == null ? term : term.or(condition);
        }
        return condition == null ? objectKey -> true : condition;
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return Objects.equals(stored, normalize(value));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object stored, Object value) {
        return ((Comparable) stored).compareTo(normalize(value));
    }

    // Grouping.

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        if (andTerm != null) {
            orTerms.add(andTerm);
        }
        andTerm = null;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Object[] {orTerms, andTerm});
        orTerms = new ArrayList<>();
        andTerm = null;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> endGroup() {
        if (groups.isEmpty()) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        Predicate<Long> group = built();
        Object[] outer = groups.remove(groups.size() - 1);
        orTerms = (List<Predicate<Long>>) outer[0];
        andTerm = (Predicate<Long>) outer[1];
        return add(group);
    }

    // Conditions.

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, stored -> Arrays.stream(values).anyMatch(value -> same(stored, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, stored -> Arrays.stream(values).anyMatch(value -> same(stored, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    private boolean isList(String fieldName) {
        RealmFieldType type = table.getColumnType(column(fieldName));
        return type == RealmFieldType.LIST || type.name().endsWith("_LIST");
    }

    /**
     * Strings and lists count as empty when they hold nothing; a null string is not empty.
     */
    public RealmQuery<E> isEmpty(String fieldName) {
        boolean list = isList(fieldName);
        return add(fieldName, stored -> list ? Objects.equals(stored, 0L) : "".equals(stored));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        boolean list = isList(fieldName);
        return add(fieldName, stored -> list ? !Objects.equals(stored, 0L) : stored != null && !"".equals(stored));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, stored -> stored != null && ((String) stored).contains(value));
    }

    /**
     * '*' matches any run of characters and '?' one character.
     */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(),
            casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
        return add(fieldName, stored -> stored != null && pattern.matcher((String) stored).matches());
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, stored -> stored != null && compare(stored, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, stored -> stored != null && compare(stored, value) <= 0);
    }

    // Order and limit.

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * Nulls sort before every value in ascending order. Later sorts order ties of earlier ones.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        long columnKey = column(fieldName);
        Comparator<Long> byField = Comparator.comparing(objectKey -> (Comparable) value(objectKey, columnKey),
            Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // Evaluation.

    private List<Long> evaluate(Predicate<Long> condition, Comparator<Long> order, long limit) {
        List<Long> keys = new ArrayList<>();
        for (Long objectKey : source.get()) {
            if (table.hasRow(objectKey) && condition.test(objectKey)) {
                keys.add(objectKey);
            }
        }
        if (order != null) {
            keys.sort(order);
        }
        if (limit >= 0 && keys.size() > limit) {
            keys = new ArrayList<>(keys.subList(0, (int) limit));
        }
        return keys;
    }

    /**
     * The matching objects, re-read from the table whenever the results are used.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if (!groups.isEmpty()) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        final Predicate<Long> condition = built();
        final Comparator<Long> order = this.order;
        final long limit = this.limit;
        return new RealmResults<>(realm, clazz, () -> evaluate(condition, order, limit));
    }

    /**
     * findFirst does not check that the Realm is open, unlike findAll and count here and unlike
     * Realm's own findFirst, which throws on a closed Realm.
     */
    public E findFirst() {
        List<Long> keys = evaluate(built(), order, limit);
        return keys.isEmpty() ? null : realm.get(clazz, keys.get(0), false, java.util.Collections.<String>emptyList());
    }

    public long count() {
        realm.checkIfValid();
        return evaluate(built(), null, limit).size();
    }

    private List<Object> numbers(String fieldName) {
        long columnKey = column(fieldName);
        List<Object> values = new ArrayList<>();
        for (Long objectKey : evaluate(built(), null, limit)) {
            Object value = value(objectKey, columnKey);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    /**
     * The largest value of a number or date field among the matches, or null when none has one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Number max(String fieldName) {
        Object max = null;
        for (Object value : numbers(fieldName)) {
            if (max == null || ((Comparable) value).compareTo(max) > 0) {
                max = value;
            }
        }
        return (Number) max;
    }

}
