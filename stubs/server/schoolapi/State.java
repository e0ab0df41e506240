package schoolapi;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory data of the school API stand-in, read afresh from seed.json (classpath
 * schoolapi/seed.json) at each start. Day offsets of the seed become dates from today.
 */
public class State {
    public List<Area> areas;
    public List<School> schools;
    public List<Grade> grades;
    public List<Clazz> classes;
    public List<Named> subjects;
    public List<Student> students;
    public List<Plan> plans;
    public List<Notice> notices;
    public List<Worker> workers;
    public Version version;
    public String agreement, privacy;
    public List<Map<String, String>> complaints = new ArrayList<>();
    /** Uploaded files by name (the part after "upload/"). */
    public Map<String, byte[]> uploads = new HashMap<>();

    public static class Named {
        public String id, name;
    }

    public static class Area extends Named {
        public List<Area> children = new ArrayList<>();
    }

    public static class School extends Named {
        public String county;
    }

    public static class Grade extends Named {
        public String school_id;
        public List<String> subject_ids = new ArrayList<>();
    }

    public static class Clazz extends Named {
        public String grade_id;
    }

    /** class_id is "" once the student is taken out of the class. */
    public static class Student extends Named {
        public String class_id;
    }

    /** Submitted when files is not empty; examined when examines is not empty. */
    public static class Plan {
        public String id, user_id, subject_id, date, content;
        public int day, job_type;
        public List<String> files = new ArrayList<>();
        public List<Examine> examines = new ArrayList<>();
    }

    /** status "2" passed, "3" failed. */
    public static class Examine {
        public String name, status, create_at;
    }

    public static class Notice {
        public String worker_id, content, create_at;
        public int type, day;
    }

    /** types and type hold identity ids: "1" 老师, "2" 班主任, "3" 年级主任. Rows hold one class each. */
    public static class Worker {
        public String id, phone, name, password = "", openid = "", headimg = "", school_id, type;
        public List<String> types = new ArrayList<>();
        public List<Row> teacher_rows = new ArrayList<>();
        public List<Row> master_rows = new ArrayList<>();
        public List<String> grade_master_grades = new ArrayList<>();
    }

    public static class Row {
        public String grade_id, class_id, subject_id;

        public Row(String gradeId, String classId, String subjectId) {
            grade_id = gradeId;
            class_id = classId;
            subject_id = subjectId;
        }
    }

    public static class Version {
        public String title, content;
    }

    static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            State s = new Gson().fromJson(in, State.class);
            LocalDate today = LocalDate.now();
            for (Plan p : s.plans) {
                p.date = today.plusDays(p.day).toString();
                for (Examine e : p.examines) {
                    e.create_at = p.date + " 20:00:00";
                }
            }
            for (Notice n : s.notices) {
                n.create_at = today.plusDays(n.day) + " 09:00:00";
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    static <T extends Named> T find(List<T> list, String id) {
        for (T t : list) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    public Worker worker(String id) {
        for (Worker w : workers) {
            if (w.id.equals(id)) {
                return w;
            }
        }
        return null;
    }

    public Worker workerByPhone(String phone) {
        for (Worker w : workers) {
            if (w.phone.equals(phone)) {
                return w;
            }
        }
        return null;
    }

    public Plan plan(String id) {
        for (Plan p : plans) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Whether the plan lies in what the worker follows under the identity. */
    boolean inScope(Worker w, String identity, Plan p) {
        Student s = find(students, p.user_id);
        Clazz c = s == null ? null : find(classes, s.class_id);
        if (c == null) {
            return false;
        }
        if ("3".equals(identity)) {
            return w.grade_master_grades.contains(c.grade_id);
        }
        for (Row r : "1".equals(identity) ? w.teacher_rows : w.master_rows) {
            if (r.class_id.equals(c.id) && ("2".equals(identity) || r.subject_id.equals(p.subject_id))) {
                return true;
            }
        }
        return false;
    }

    /** Plans in scope from day from to day to (yyyy-MM-dd), filtered by the non-empty ids. */
    List<Plan> plans(Worker w, String identity, String from, String to, String gradeId, String classId,
                     String subjectId, String userId) {
        List<Plan> out = new ArrayList<>();
        for (Plan p : plans) {
            if (p.date.compareTo(from) < 0 || p.date.compareTo(to) > 0 || !inScope(w, identity, p)) {
                continue;
            }
            Clazz c = find(classes, find(students, p.user_id).class_id);
            if (match(gradeId, c.grade_id) && match(classId, c.id) && match(subjectId, p.subject_id)
                    && match(userId, p.user_id)) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean match(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }
}
