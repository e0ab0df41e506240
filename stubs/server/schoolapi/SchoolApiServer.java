package schoolapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import schoolapi.State.Clazz;
import schoolapi.State.Examine;
import schoolapi.State.Grade;
import schoolapi.State.Named;
import schoolapi.State.Notice;
import schoolapi.State.Plan;
import schoolapi.State.Row;
import schoolapi.State.Student;
import schoolapi.State.Worker;

/**
 * Stand-in of the school's API server (the app's Apiservice), for tests and for trying the app:
 * the JDK's HTTP server answering from the in-memory State. Replies are
 * {"code":1,"msg":"","data":…}; a refused request gets {"code":0,"msg":"<reason>"}. The worker is
 * named by the "token" header that login hands out. URLs it hands out are built from the request's
 * Host header. Run alone: main(port).
 */
public class SchoolApiServer {
    private static final String[] TYPE_NAMES = {"", "老师", "班主任", "年级主任"};
    private static final String APK = "dist/android_apk/xyxf_teacher.apk";
    private static final Pattern STATISTICS =
            Pattern.compile("api_worker/Plan/(teacher|master|grade_master)_statistics_(day|week|month)");

    public final State state = State.load();
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codesUntil = new HashMap<>();
    private final Map<String, String> signs = new HashMap<>();

    private SchoolApiServer(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves on 127.0.0.1 at port (0: any free port). */
    public static SchoolApiServer start(int port) throws IOException {
        return new SchoolApiServer(new InetSocketAddress("127.0.0.1", port));
    }

    public static void main(String[] args) throws IOException {
        SchoolApiServer server = new SchoolApiServer(new InetSocketAddress(Integer.parseInt(args[0])));
        System.out.println("School API stand-in serving on port " + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    static class Refuse extends RuntimeException {
        Refuse(String msg) {
            super(msg);
        }
    }

    /** A request's query and form fields, its worker and the base URL of this server. */
    private class Req {
        final Map<String, String> fields = new HashMap<>();
        final String token, base;
        final byte[] body;

        Req(HttpExchange ex, byte[] body) {
            this.body = body;
            token = ex.getRequestHeaders().getFirst("token");
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                try {
                    fields.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        String need(String key) {
            String v = get(key);
            if (v.isEmpty()) {
                throw new Refuse("缺少参数：" + key);
            }
            return v;
        }

        Worker optWorker() {
            String id = token == null ? null : tokens.get(token);
            return id == null ? null : state.worker(id);
        }

        Worker worker() {
            Worker w = optWorker();
            if (w == null) {
                throw new Refuse("请先登录");
            }
            return w;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = new Req(ex, readAll(ex.getRequestBody()));
            if (path.startsWith("upload/") || path.startsWith("files/") || path.equals(APK)) {
                file(ex, path, r);
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object data = route(path, r);
                reply.put("code", 1);
                reply.put("msg", "");
                reply.put("data", data);
            } catch (Refuse e) {
                reply.put("code", 0);
                reply.put("msg", e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Req r) {
        switch (path) {
            case "api/Login/get_store_versions":
                return state.version;
            case "api/Area/get_all_area":
                return state.areas;
            case "api/Login/school_list":
                return named(state.schools, s -> s.county.equals(r.get("county")));
            case "api/Login/grade_list":
                return named(state.grades, g -> g.school_id.equals(r.need("school_id")));
            case "api/Login/class_list":
                return named(state.classes, c -> c.grade_id.equals(r.need("grade_id")));
            case "api/Login/subject_list": {
                Grade g = State.find(state.grades, r.need("grade_id"));
                return named(state.subjects, s -> g != null && g.subject_ids.contains(s.id));
            }
            case "api/Plan/subject_list":
                return state.subjects;
            case "api/Login/send_sms": {
                String phone = r.need("phone");
                if (!phone.matches("1\\d{10}")) {
                    throw new Refuse("手机号格式不正确");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                codesUntil.put(phone, System.currentTimeMillis() + 10 * 60 * 1000);
                return "验证码：" + code;
            }
            case "api_worker/Login/verify_phone_sms":
                checkCode(r.need("phone"), r.need("code"));
                if (state.workerByPhone(r.get("phone")) != null) {
                    throw new Refuse("该手机号已注册");
                }
                return null;
            case "api_worker/Login/login":
                return login(r);
            case "api_worker/Login/register":
                register(r);
                return null;
            case "api_worker/Login/we_chat_oauth":
                return weChat(r);
            case "api_worker/Login/agreement":
                return state.agreement;
            case "api_worker/Login/privacy_policy":
                return state.privacy;
            case "api/upload/getSignedUrl": {
                String name = UUID.randomUUID().toString().replace("-", "");
                String sign = UUID.randomUUID().toString().replace("-", "");
                signs.put(name, sign);
                return r.base + "upload/" + name + "?sign=" + sign;
            }
            default:
                if (!path.startsWith("api_worker/Worker/") && !path.startsWith("api_worker/Plan/")) {
                    throw new Refuse("接口不存在");
                }
                return worker(path, r, r.worker());
        }
    }

    /** The calls that serve the logged-in worker. */
    private Object worker(String path, Req r, Worker w) {
        switch (path) {
            case "api_worker/Worker/worker_info":
                return workerInfo(w, r.base);
            case "api_worker/Worker/change_identity":
                if (!w.types.contains(r.need("type_id"))) {
                    throw new Refuse("未拥有该身份");
                }
                w.type = r.get("type_id");
                return null;
            case "api_worker/Worker/add_identity": {
                String type = r.need("type_id");
                if (w.types.contains(type)) {
                    throw new Refuse("已拥有该身份");
                }
                if ("1".equals(type)) {
                    w.teacher_rows = rows(r.get("teacher_grade_info"), true);
                } else if ("2".equals(type)) {
                    w.master_rows = rows(r.get("master_grade_info"), false);
                } else {
                    throw new Refuse("身份类型错误");
                }
                w.types.add(type);
                return null;
            }
            case "api_worker/Worker/teacher_add_info":
                addRows(w.teacher_rows, r.need("grade_id"), r.need("class_id"), r.need("subject_id"));
                return null;
            case "api_worker/Worker/master_add_info":
                addRows(w.master_rows, r.need("grade_id"), r.need("class_id"), null);
                return null;
            case "api_worker/Worker/grade_master_add_info":
                if (!w.grade_master_grades.contains(r.need("grade_id"))) {
                    w.grade_master_grades.add(r.get("grade_id"));
                }
                return null;
            case "api_worker/Worker/teacher_edit_school_info": {
                List<Row> rows = rows(r.get("teacher_grade_info"), true);
                w.school_id = school(r);
                w.teacher_rows = rows;
                return null;
            }
            case "api_worker/Worker/master_edit_school_info": {
                List<Row> rows = rows(r.get("master_grade_info"), false);
                w.school_id = school(r);
                w.master_rows = rows;
                return null;
            }
            case "api_worker/Worker/grade_master_edit_school_info": {
                List<String> grades = new ArrayList<>(Arrays.asList(r.need("grade_id").split(",")));
                w.school_id = school(r);
                w.grade_master_grades = grades;
                return null;
            }
            case "api_worker/Worker/verify_phone":
                checkCode(r.need("phone"), r.need("code"));
                ownPhone(w, r.get("phone"));
                return null;
            case "api_worker/Worker/edit_worker_info":
                editWorker(w, r);
                return null;
            case "api_worker/Worker/update_login_password":
                if (!r.need("password").equals(r.get("password_two"))) {
                    throw new Refuse("两次密码输入不一致");
                }
                ownPhone(w, r.need("phone"));
                checkCode(r.get("phone"), r.need("code"));
                w.password = r.get("password");
                return null;
            case "api_worker/Worker/untie_we_chat":
                w.openid = "";
                return null;
            case "api_worker/Worker/submit_complain": {
                Map<String, String> c = new LinkedHashMap<>();
                c.put("worker_id", w.id);
                c.put("question", r.need("question"));
                c.put("images", r.get("images"));
                c.put("suggest", r.get("suggest"));
                state.complaints.add(c);
                return null;
            }
            case "api_worker/Worker/new_list":
                return notices(w, r.get("type"));
            case "api_worker/Plan/plan_list": {
                String day = date(r.need("plan_time"));
                List<Plan> plans = state.plans(w, w.type, day, day, r.get("grade_id"), r.get("class_id"),
                        r.get("subject_id"), null);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accomplish_num", finished(plans));
                m.put("unfinished_num", plans.size() - finished(plans));
                m.put("plan_list", planRows(plans));
                return m;
            }
            case "api_worker/Plan/student_list":
                return named(state.students, s -> {
                    Clazz c = State.find(state.classes, s.class_id);
                    return c != null && c.grade_id.equals(r.need("grade_id"))
                            && (r.get("class_id").isEmpty() || c.id.equals(r.get("class_id")));
                });
            case "api_worker/Plan/eliminate_student": {
                Student s = State.find(state.students, r.need("user_id"));
                if (s == null) {
                    throw new Refuse("学生不存在");
                }
                s.class_id = "";
                return null;
            }
            case "api_worker/Plan/plan_detail":
                return planDetail(plan(r), r.base);
            case "api_worker/Plan/examine_job": {
                Plan p = plan(r);
                String status = r.need("status");
                if (!"1".equals(status) && !"0".equals(status)) {
                    throw new Refuse("审核结果错误");
                }
                if (p.files.isEmpty()) {
                    throw new Refuse("学生尚未提交作业");
                }
                Examine e = new Examine();
                e.name = w.name;
                e.status = "1".equals(status) ? "2" : "3";
                e.create_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                p.examines.add(e);
                return null;
            }
            case "api_worker/Plan/student_plan_list": {
                List<Plan> plans = new ArrayList<>();
                for (Plan p : state.plans) {
                    if (p.user_id.equals(r.need("user_id"))
                            && (r.get("subject_id").isEmpty() || p.subject_id.equals(r.get("subject_id")))) {
                        plans.add(p);
                    }
                }
                plans.sort((a, b) -> b.date.compareTo(a.date));
                return planRows(plans);
            }
            default:
                Matcher m = STATISTICS.matcher(path);
                if (!m.matches()) {
                    throw new Refuse("接口不存在");
                }
                return statistics(w, m.group(1).equals("teacher") ? "1" : m.group(1).equals("master") ? "2" : "3",
                        m.group(2), r);
        }
    }

    private String login(Req r) {
        String phone = r.need("phone");
        Worker w = state.workerByPhone(phone);
        if ("2".equals(r.get("type"))) {
            checkCode(phone, r.need("verify_code"));
        } else if (!"1".equals(r.get("type"))) {
            throw new Refuse("登录方式错误");
        }
        if (w == null) {
            throw new Refuse("该手机号未注册");
        }
        if ("1".equals(r.get("type"))) {
            String password = r.need("password");
            if (w.password.isEmpty()) {
                throw new Refuse("未设置登录密码，请使用验证码登录");
            }
            if (!password.equals(w.password)) {
                throw new Refuse("密码错误");
            }
        }
        return token(w);
    }

    private String token(Worker w) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, w.id);
        return token;
    }

    private void register(Req r) {
        String type = r.need("type");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            throw new Refuse("身份类型错误");
        }
        Worker w = new Worker();
        w.phone = r.need("phone");
        w.name = r.need("name");
        w.school_id = school(r);
        if (state.workerByPhone(w.phone) != null) {
            throw new Refuse("该手机号已注册");
        }
        w.password = r.get("password");
        if (!w.password.equals(r.get("password_again"))) {
            throw new Refuse("两次密码输入不一致");
        }
        if (!"2".equals(type)) {
            w.teacher_rows = rows(r.get("teacher_grade_info"), true);
            w.types.add("1");
        }
        if (!"1".equals(type)) {
            w.master_rows = rows(r.get("master_grade_info"), false);
            w.types.add("2");
        }
        w.type = w.types.get(0);
        w.openid = r.get("openid");
        if (!w.openid.isEmpty() && boundTo(w.openid) != null) {
            throw new Refuse("该微信已绑定其他账号");
        }
        w.headimg = r.get("headimg");
        w.id = String.valueOf(state.workers.size() + 1);
        state.workers.add(w);
    }

    /** The auth code names the WeChat user: openid "wx_" + code. */
    private Map<String, Object> weChat(Req r) {
        String openid = "wx_" + r.need("code");
        Worker bound = boundTo(openid);
        Worker me = r.optWorker();
        Map<String, Object> data = new LinkedHashMap<>();
        if (me == null && bound != null) {
            data.put("token", token(bound));
            return data;
        }
        if (me != null) {
            if (bound != null && bound != me) {
                throw new Refuse("该微信已绑定其他账号");
            }
            me.openid = openid;
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("openid", openid);
        user.put("headimg", r.base + "files/wx_head.png");
        data.put("user_info", user);
        return data;
    }

    private Worker boundTo(String openid) {
        for (Worker w : state.workers) {
            if (openid.equals(w.openid)) {
                return w;
            }
        }
        return null;
    }

    private void editWorker(Worker w, Req r) {
        switch (r.need("type")) {
            case "1":
                w.headimg = r.need("headimg");
                break;
            case "2":
                w.name = r.need("name");
                break;
            case "3": {
                String phone = r.need("phone");
                checkCode(phone, r.need("code"));
                Worker other = state.workerByPhone(phone);
                if (other != null && other != w) {
                    throw new Refuse("该手机号已注册");
                }
                w.phone = phone;
                break;
            }
            default:
                throw new Refuse("修改类型错误");
        }
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(codes.get(phone))) {
            throw new Refuse("验证码错误");
        }
        if (System.currentTimeMillis() > codesUntil.get(phone)) {
            throw new Refuse("验证码已过期");
        }
    }

    private static void ownPhone(Worker w, String phone) {
        if (!phone.equals(w.phone)) {
            throw new Refuse("手机号与当前账号不符");
        }
    }

    private String school(Req r) {
        if (State.find(state.schools, r.need("school_id")) == null) {
            throw new Refuse("学校不存在");
        }
        return r.get("school_id");
    }

    /** Rows from a JSON array of {grade_id, class_id ("3" or "3,4"), subject_id}, one per class. */
    private List<Row> rows(String json, boolean withSubject) {
        List<Row> out = new ArrayList<>();
        try {
            Row[] in = gson.fromJson(json, Row[].class);
            for (Row q : in == null ? new Row[0] : in) {
                if (withSubject && (q.subject_id == null || q.subject_id.isEmpty())) {
                    throw new Refuse("请完善年级班级信息");
                }
                addRows(out, q.grade_id, q.class_id, withSubject ? q.subject_id : null);
            }
        } catch (JsonParseException e) {
            throw new Refuse("年级班级信息格式错误");
        }
        if (out.isEmpty()) {
            throw new Refuse("请完善年级班级信息");
        }
        return out;
    }

    private void addRows(List<Row> rows, String gradeId, String classIds, String subjectId) {
        for (String c : (classIds == null ? "" : classIds).split(",")) {
            Clazz clazz = State.find(state.classes, c);
            if (clazz == null || !clazz.grade_id.equals(gradeId)) {
                throw new Refuse("年级班级信息有误");
            }
            Row row = new Row(gradeId, c, subjectId);
            boolean known = false;
            for (Row o : rows) {
                known |= o.class_id.equals(c) && Objects.equals(o.subject_id, subjectId);
            }
            if (!known) {
                rows.add(row);
            }
        }
    }

    private Map<String, Object> workerInfo(Worker w, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        State.School school = State.find(state.schools, w.school_id);
        m.put("name", w.name);
        m.put("phone", w.phone);
        m.put("headimg", url(base, w.headimg));
        m.put("decode_password", w.password);
        m.put("openid", w.openid);
        m.put("school_id", w.school_id);
        m.put("school_name", school == null ? "" : school.name);
        m.put("type", TYPE_NAMES[Integer.parseInt(w.type)]);
        m.put("teacher_grade_info", gradeRows(w.teacher_rows, true));
        m.put("master_grade_info", gradeRows(w.master_rows, false));
        List<Map<String, Object>> gradeMaster = new ArrayList<>();
        for (String g : w.grade_master_grades) {
            Map<String, Object> e = gradeEntry(g);
            for (Clazz c : state.classes) {
                if (c.grade_id.equals(g)) {
                    classes(e).add(classInfo(c.id));
                }
            }
            gradeMaster.add(e);
        }
        m.put("grade_master_grade_info", gradeMaster);
        List<Map<String, String>> have = new ArrayList<>();
        for (String t : w.types) {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("id", t);
            h.put("name", TYPE_NAMES[Integer.parseInt(t)]);
            have.add(h);
        }
        m.put("have_type", have);
        return m;
    }

    /** Rows grouped by grade (and subject) with their classes in class_info. */
    private List<Map<String, Object>> gradeRows(List<Row> rows, boolean bySubject) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Row r : rows) {
            String key = r.grade_id + (bySubject ? "/" + r.subject_id : "");
            Map<String, Object> e = groups.get(key);
            if (e == null) {
                e = gradeEntry(r.grade_id);
                if (bySubject) {
                    e.put("subject_id", r.subject_id);
                    e.put("subject_name", name(state.subjects, r.subject_id));
                }
                groups.put(key, e);
            }
            classes(e).add(classInfo(r.class_id));
        }
        return new ArrayList<>(groups.values());
    }

    private Map<String, Object> gradeEntry(String gradeId) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("grade_id", gradeId);
        e.put("grade_name", name(state.grades, gradeId));
        e.put("class_info", new ArrayList<Map<String, String>>());
        return e;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> classes(Map<String, Object> gradeEntry) {
        return (List<Map<String, String>>) gradeEntry.get("class_info");
    }

    private Map<String, String> classInfo(String classId) {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("class_id", classId);
        c.put("class_name", name(state.classes, classId));
        return c;
    }

    /** The worker's notices of the type, newest first. */
    private List<Map<String, String>> notices(Worker w, String type) {
        List<Notice> mine = new ArrayList<>();
        for (Notice n : state.notices) {
            if (n.worker_id.equals(w.id) && String.valueOf(n.type).equals(type)) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> b.create_at.compareTo(a.create_at));
        List<Map<String, String>> out = new ArrayList<>();
        for (Notice n : mine) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("content", n.content);
            m.put("create_at", n.create_at);
            out.add(m);
        }
        return out;
    }

    private Plan plan(Req r) {
        Plan p = state.plan(r.need("id"));
        if (p == null) {
            throw new Refuse("计划不存在");
        }
        return p;
    }

    private List<Map<String, String>> planRows(List<Plan> plans) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Plan p : plans) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("user_name", name(state.students, p.user_id));
            m.put("subject_name", name(state.subjects, p.subject_id));
            m.put("job_type", String.valueOf(p.job_type));
            m.put("is_submit_job", p.files.isEmpty() ? "0" : "1");
            m.put("is_complete_examine", p.examines.isEmpty() ? "0" : "1");
            m.put("content", p.content);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> planDetail(Plan p, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", p.user_id);
        m.put("user_name", name(state.students, p.user_id));
        m.put("plan_time", p.date);
        m.put("subject_id", p.subject_id);
        m.put("content", p.content);
        m.put("job_type", p.job_type);
        m.put("is_submit_job", p.files.isEmpty() ? 0 : 1);
        m.put("is_complete_examine", p.examines.isEmpty() ? 0 : 1);
        List<String> files = new ArrayList<>();
        for (String f : p.files) {
            files.add(url(base, f));
        }
        m.put("file_info", files);
        m.put("examine_list", p.examines);
        return m;
    }

    /** Day counts, or one row per day of the week ending at time, or one row per month. */
    private Object statistics(Worker w, String identity, String span, Req r) {
        String g = r.get("grade_id"), c = r.get("class_id"), s = r.get("subject_id"), u = r.get("user_id");
        if (span.equals("day")) {
            String d = date(r.need("time"));
            Map<String, Object> m = new LinkedHashMap<>();
            counts(m, "", state.plans(w, identity, d, d, g, c, s, u));
            counts(m, "class_", state.plans(w, identity, d, d, g, c, s, null));
            counts(m, "grade_", state.plans(w, identity, d, d, g, null, s, null));
            counts(m, "user_", state.plans(w, identity, d, d, g, c, s, u));
            return m;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (span.equals("week")) {
            LocalDate end = LocalDate.parse(date(r.need("time")));
            for (LocalDate d = end.minusDays(6); !d.isAfter(end); d = d.plusDays(1)) {
                rows.add(row(d.toString(), state.plans(w, identity, d.toString(), d.toString(), g, c, s, u)));
            }
        } else {
            YearMonth to = month(r.need("end_time"));
            for (YearMonth m = month(r.need("start_time")); !m.isAfter(to); m = m.plusMonths(1)) {
                rows.add(row(m.toString(), state.plans(w, identity, m.atDay(1).toString(),
                        m.atEndOfMonth().toString(), g, c, s, u)));
            }
        }
        return rows;
    }

    private static void counts(Map<String, Object> m, String prefix, List<Plan> plans) {
        m.put(prefix + "completed_num", finished(plans));
        m.put(prefix + "unfinished_num", plans.size() - finished(plans));
        m.put(prefix + "all_num", plans.size());
    }

    /** fail_num counts the plans not finished; finish_rate is in percent. */
    private static Map<String, Object> row(String time, List<Plan> plans) {
        int all = plans.size(), done = finished(plans);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time);
        m.put("finish_num", done);
        m.put("fail_num", all - done);
        m.put("finish_rate", all == 0 ? 0 : Math.round(done * 10000.0 / all) / 100.0);
        return m;
    }

    /** A plan is finished once the student has submitted it. */
    private static int finished(List<Plan> plans) {
        int n = 0;
        for (Plan p : plans) {
            n += p.files.isEmpty() ? 0 : 1;
        }
        return n;
    }

    private void file(HttpExchange ex, String path, Req r) throws IOException {
        byte[] bytes;
        if (path.startsWith("upload/")) {
            String name = path.substring("upload/".length());
            if (ex.getRequestMethod().equals("PUT")) {
                boolean signed = signs.containsKey(name) && signs.get(name).equals(r.get("sign"));
                if (signed) {
                    state.uploads.put(name, r.body);
                }
                send(ex, signed ? 200 : 403, null, new byte[0]);
                return;
            }
            bytes = state.uploads.get(name);
        } else if (path.equals(APK)) {
            bytes = new byte[16 * 1024];
        } else {
            InputStream in = getClass().getResourceAsStream(path);
            bytes = in == null ? null : readAll(in);
        }
        if (bytes == null) {
            send(ex, 404, null, new byte[0]);
            return;
        }
        String type = path.equals(APK) ? "application/vnd.android.package-archive"
                : URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String url(String base, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /** id and name of the items that keep accepts. */
    private static <T extends Named> List<Named> named(List<T> list, Predicate<T> keep) {
        List<Named> out = new ArrayList<>();
        for (T t : list) {
            if (keep.test(t)) {
                Named n = new Named();
                n.id = t.id;
                n.name = t.name;
                out.add(n);
            }
        }
        return out;
    }

    private static String name(List<? extends Named> list, String id) {
        Named n = State.find(list, id);
        return n == null ? "" : n.name;
    }

    /** yyyy-M-d or yyyy-MM-dd → yyyy-MM-dd. */
    private static String date(String s) {
        String[] p = s.split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            throw new Refuse("日期格式错误");
        }
    }

    /** yyyy-M or yyyy-MM. */
    private static YearMonth month(String s) {
        String[] p = s.split("-");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            throw new Refuse("日期格式错误");
        }
    }
}
