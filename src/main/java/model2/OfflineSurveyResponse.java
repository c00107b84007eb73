package model2;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an offline survey upload: the survey id it was stored under and the
 * local project and building it came from.
 */
public final class OfflineSurveyResponse {
    @SerializedName("survey_id")
    private String surveyId;
    @SerializedName("data")
    private Data data;

    public OfflineSurveyResponse() {
        this.surveyId = "";
        this.data = new Data();
    }

    public String getSurveyId() {
        return this.surveyId;
    }

    public Data getData() {
        return this.data;
    }

    /**
     * The local project and building of an uploaded offline survey.
     */
    public static final class Data {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("building_id")
        private String buildingId;

        public Data() {
            this.projectId = "";
            this.buildingId = "";
        }

        public String getProjectId() {
            return this.projectId;
        }

        public String getBuildingId() {
            return this.buildingId;
        }
    }
}
